// Stand-in for the B4A runtime's NotificationWrapper: builds and posts a status bar notification.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private int importance;
    private String icon;
    private boolean sound, vibrate, light, insistent, autoCancel;
    private CharSequence title, body;
    private PendingIntent intent;

    public void Initialize() {
        Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public void Initialize2(int importanceLevel) {
        importance = importanceLevel;
        sound = vibrate = light = true;
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The drawable resource of the app used as the small icon. */
    public void setIcon(String drawableName) {
        icon = drawableName;
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setVibrate(boolean value) {
        vibrate = value;
    }

    public void setLight(boolean value) {
        light = value;
    }

    public void setInsistent(boolean value) {
        insistent = value;
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    /** Tapping starts the given activity module (class), runs the given intent, or, with "", does nothing. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Intent i = activity instanceof Intent ? (Intent) activity
                : activity instanceof Class ? new Intent(BA.applicationContext, (Class<?>) activity) : null;
        intent = i == null ? null : PendingIntent.getActivity(BA.applicationContext, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public Notification getObject() {
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel = "b4a_" + importance;
            manager().createNotificationChannel(new NotificationChannel(channel, BA.packageName, importance));
            b = new Notification.Builder(BA.applicationContext, channel);
        } else
            b = new Notification.Builder(BA.applicationContext);
        b.setSmallIcon(BA.applicationContext.getResources().getIdentifier(icon, "drawable", BA.packageName))
                .setContentTitle(title).setContentText(body).setAutoCancel(autoCancel).setContentIntent(intent)
                .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                        | (light ? Notification.DEFAULT_LIGHTS : 0));
        Notification n = b.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }
}
