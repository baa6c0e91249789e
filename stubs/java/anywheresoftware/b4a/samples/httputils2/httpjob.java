// Stand-in for B4A's HttpUtils2 HttpJob class module: one HTTP request run off the main thread, reported to the target module's jobdone sub.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class httpjob {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    public boolean _success;
    public String _jobname = "";
    public String _errormessage = "";
    private BA ba;
    private Object target;
    private volatile String text;

    /** target: the module class (from X.getObject()) whose jobdone sub gets this job. */
    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this.target = target;
        _jobname = name;
        return "";
    }

    public String _download(String url) {
        send(new Request.Builder().url(url).get().build());
        return "";
    }

    public String _poststring(String url, String body) {
        send(new Request.Builder().url(url).post(RequestBody.create(FORM, body)).build());
        return "";
    }

    /** The response body as text ("" after a failure or _release). */
    public String _getstring() {
        return text == null ? "" : text;
    }

    public String _release() {
        text = null;
        return "";
    }

    private void send(Request request) {
        _success = false;
        _errormessage = "";
        text = null;
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String s = body == null ? "" : body.string();
                    if (response.isSuccessful())
                        done(true, s, "");
                    else
                        done(false, null, ("HTTP " + response.code() + " " + response.message()).trim());
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                done(false, null, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        });
    }

    /** On the main thread: sets the results and raises jobdone on the target module's process BA. */
    private void done(final boolean success, final String body, final String error) {
        BA.handler.post(new Runnable() {
            public void run() {
                _success = success;
                text = body;
                _errormessage = error;
                targetBA().raiseEvent2(httpjob.this, false, "jobdone", false, httpjob.this);
            }
        });
    }

    private BA targetBA() {
        Class<?> module = target instanceof Class ? (Class<?>) target : target.getClass();
        try {
            BA p = (BA) module.getField("processBA").get(null);
            return p != null ? p : ba;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("module " + module.getName() + " has no processBA", e);
        }
    }
}
