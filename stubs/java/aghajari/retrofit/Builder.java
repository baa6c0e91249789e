// Stand-in for the aghajari Retrofit wrapper's Builder: base URL and request headers for Retrofit.Initialize.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;
import java.util.Map;

public class Builder {
    String baseUrl;
    final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

    public Builder Initialize(BA ba) {
        baseUrl = null;
        headers.clear();
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Adds every entry of the map as a header of each request. */
    public Builder addHeader(Map<?, ?> map) {
        for (Map.Entry<?, ?> e : map.entrySet())
            headers.put(String.valueOf(e.getKey()), BA.ObjectToString(e.getValue()));
        return this;
    }
}
