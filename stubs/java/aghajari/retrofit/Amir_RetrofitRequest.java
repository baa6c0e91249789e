// Stand-in for the aghajari Retrofit wrapper's Amir_RetrofitRequest: a running call that can be unsubscribed (cancelled).
package aghajari.retrofit;

import retrofit2.Call;

public class Amir_RetrofitRequest {
    private volatile Call<?> call;
    private volatile boolean unsubscribed;

    public Amir_RetrofitRequest() {
    }

    Amir_RetrofitRequest(Call<?> call) {
        this.call = call;
    }

    /** Cancels the call; none of its events is raised afterwards. */
    public void Unsubscribe() {
        unsubscribed = true;
        Call<?> c = call;
        if (c != null)
            c.cancel();
    }

    boolean isUnsubscribed() {
        return unsubscribed;
    }
}
