// Stand-in for the Pushe push-service client (push service, not rebuilt): a campaign arrives as a broadcast carrying its JSON in the extra "json".
package co.ronash.pushe;

import android.content.Intent;

public class PusheV1 {
    public static class PusheB4AUtil {
        public static String getPusheJsonMsg(Intent intent) {
            String json = intent == null ? null : intent.getStringExtra("json");
            return json == null ? "" : json;
        }
    }
}
