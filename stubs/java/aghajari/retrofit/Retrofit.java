// Stand-in for the aghajari Retrofit wrapper for B4A: form, JSON and download requests handed on to Square's Retrofit 2 / OkHttp.
package aghajari.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Requests run on a background thread; their results are raised on the main thread on the BA
 * given to Initialize/Initialize2: {@code <ev>_onnext(Amir_ResponseBody)} for Post and Json,
 * {@code <ev>_onsucess(key, dir, fileName, length)} for Download, and
 * {@code <ev>_onerror(message, code)} for any failure (code = HTTP status, -1 without a response).
 */
public class Retrofit {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "retrofit-request");
        t.setDaemon(true);
        return t;
    });
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The one service interface: every call names its URL, relative to the base URL or absolute. */
    interface Api {
        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String url, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);

        @POST
        Call<ResponseBody> json(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

        @GET
        Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers);

        @Streaming
        @GET
        Call<ResponseBody> stream(@Url String url, @HeaderMap Map<String, String> headers);
    }

    private BA ba;
    private Api api;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
    private boolean streaming;
    private String downloadKey = "";

    public void Initialize2(BA ba, String baseUrl) {
        init(ba, baseUrl, Collections.<String, String>emptyMap());
    }

    public void Initialize(BA ba, Builder builder) {
        init(ba, builder.baseUrl, builder.headers);
    }

    private void init(BA ba, String baseUrl, Map<String, String> h) {
        this.ba = ba;
        headers.clear();
        headers.putAll(h);
        if (baseUrl != null && !baseUrl.endsWith("/"))
            baseUrl = baseUrl + "/";
        api = new retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(CLIENT).build().create(Api.class);
    }

    /** POSTs the map as application/x-www-form-urlencoded fields. */
    public Amir_RetrofitRequest Post(String eventName, String path, Map<?, ?> fields) {
        LinkedHashMap<String, String> f = new LinkedHashMap<String, String>();
        for (Map.Entry<?, ?> e : fields.entrySet())
            f.put(String.valueOf(e.getKey()), e.getValue() == null ? "" : BA.ObjectToString(e.getValue()));
        return text(eventName, api.post(path, f, new LinkedHashMap<String, String>(headers)));
    }

    /** POSTs the text as application/json, with the Builder's headers. */
    public Amir_RetrofitRequest Json(String eventName, String path, String json) {
        return text(eventName, api.json(path, RequestBody.create(JSON, json), new LinkedHashMap<String, String>(headers)));
    }

    /** Saves the body in the app's files dir under the URL's last path segment. */
    public Amir_RetrofitRequest Download(final String eventName, String urlOrPath) {
        final String key = downloadKey;
        LinkedHashMap<String, String> h = new LinkedHashMap<String, String>(headers);
        final Call<ResponseBody> call = streaming ? api.stream(urlOrPath, h) : api.get(urlOrPath, h);
        final Amir_RetrofitRequest req = new Amir_RetrofitRequest(call);
        final BA target = ba;
        EXECUTOR.execute(() -> {
            File part = null;
            try {
                Response<ResponseBody> r = call.execute();
                if (!r.isSuccessful()) {
                    failed(target, req, eventName, r);
                    return;
                }
                File dir = (target.context != null ? target.context : BA.applicationContext).getFilesDir();
                String name = fileName(call.request().url());
                part = new File(dir, name + ".part");
                long length = 0;
                try (ResponseBody body = r.body(); InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; length += n)
                        out.write(buf, 0, n);
                }
                Files.move(part.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                raise(target, req, eventName + "_onsucess", key, dir.getAbsolutePath(), name, length);
            } catch (Exception e) {
                if (part != null)
                    part.delete();
                raise(target, req, eventName + "_onerror", message(e), -1);
            }
        });
        return req;
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions(this);
    }

    /** Options for the next downloads of this Retrofit, applied by Build(). */
    public static class DownloadOptions {
        private final Retrofit owner;
        private boolean streaming;
        private String key = "";

        DownloadOptions(Retrofit owner) {
            this.owner = owner;
        }

        /** True: the body is written to the file as it arrives instead of being buffered first. */
        public DownloadOptions Streaming(boolean value) {
            streaming = value;
            return this;
        }

        /** The key handed back as the first parameter of onsucess. */
        public DownloadOptions WithKey(String value) {
            key = value == null ? "" : value;
            return this;
        }

        public void Build() {
            owner.streaming = streaming;
            owner.downloadKey = key;
        }
    }

    /** A java.util.Map or List (nested ones too, B4A wrappers unwrapped) as JSON text. */
    public String toJson(Object o) {
        return String.valueOf(toJsonValue(o));
    }

    private static Object toJsonValue(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        try {
            if (o == null)
                return JSONObject.NULL;
            if (o instanceof Map) {
                JSONObject j = new JSONObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                    j.put(String.valueOf(e.getKey()), toJsonValue(e.getValue()));
                return j;
            }
            if (o instanceof Collection || o instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object v : o instanceof Object[] ? java.util.Arrays.asList((Object[]) o) : (Collection<?>) o)
                    a.put(toJsonValue(v));
                return a;
            }
            if (o instanceof Number || o instanceof Boolean || o instanceof String)
                return o;
            return String.valueOf(o);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private Amir_RetrofitRequest text(final String eventName, final Call<ResponseBody> call) {
        final Amir_RetrofitRequest req = new Amir_RetrofitRequest(call);
        final BA target = ba;
        EXECUTOR.execute(() -> {
            try {
                Response<ResponseBody> r = call.execute();
                if (!r.isSuccessful()) {
                    failed(target, req, eventName, r);
                    return;
                }
                String s;
                try (ResponseBody body = r.body()) {
                    s = body == null ? "" : body.string();
                }
                raise(target, req, eventName + "_onnext", new Amir_ResponseBody(s));
            } catch (Exception e) {
                raise(target, req, eventName + "_onerror", message(e), -1);
            }
        });
        return req;
    }

    private void failed(BA target, Amir_RetrofitRequest req, String eventName, Response<ResponseBody> r) {
        if (r.errorBody() != null)
            r.errorBody().close();
        String msg = ("HTTP " + r.code() + " " + r.message()).trim();
        raise(target, req, eventName + "_onerror", msg, r.code());
    }

    private void raise(final BA target, final Amir_RetrofitRequest req, final String event, final Object... params) {
        BA.handler.post(() -> {
            if (!req.isUnsubscribed())
                target.raiseEvent2(this, false, event, false, params);
        });
    }

    private static String message(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static String fileName(HttpUrl url) {
        List<String> segments = url.pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        name = name.replace('/', '_').replace('\\', '_');
        return name.isEmpty() || name.equals(".") || name.equals("..") ? "download" : name;
    }
}
