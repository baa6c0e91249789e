// Stand-in for the FCM client (push service, not rebuilt): this install's token, topic subscriptions, and data messages delivered as broadcasts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseNotificationsService {
    /** The broadcast action that carries a data message; its string extras are the message's data. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("b4a_fcm", Context.MODE_PRIVATE);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        /** A token is made on first use and kept; its making raises <event>_tokenrefresh. */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            if (prefs().getString("token", null) == null)
                ba.raiseEventFromUI(this, this.eventName + "_tokenrefresh", getToken());
        }

        public String getToken() {
            String token = prefs().getString("token", null);
            if (token == null)
                prefs().edit().putString("token", token = UUID.randomUUID().toString().replace("-", "")).apply();
            return token;
        }

        public void SubscribeToTopic(String topic) {
            Set<String> topics = new HashSet<String>(prefs().getStringSet("topics", new HashSet<String>()));
            topics.add(topic);
            prefs().edit().putStringSet("topics", topics).apply();
        }

        /** A data message raises <event>_messagearrived and gives true; any other intent gives false. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !ACTION_RECEIVE.equals(intent.getAction()))
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.data.Initialize();
            Bundle extras = intent.getExtras();
            if (extras != null)
                for (String key : extras.keySet())
                    if (extras.get(key) instanceof String)
                        m.data.Put(key, extras.getString(key));
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }
    }

    public static class RemoteMessageWrapper {
        final Map data = new Map();

        public Map GetData() {
            return data;
        }
    }
}
