// Stand-in for the NotificationBuilder library: builds and posts a notification through the support library.
package barxdroid.NotificationBuilder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
    private static final String CHANNEL = "messages";
    private NotificationCompat.Builder builder;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize(BA ba) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager().createNotificationChannel(new NotificationChannel(CHANNEL, BA.packageName, NotificationManager.IMPORTANCE_DEFAULT));
        builder = new NotificationCompat.Builder(BA.applicationContext, CHANNEL);
    }

    public void setAutoCancel(boolean value) {
        builder.setAutoCancel(value);
    }

    public void setIntent(BA ba, Intent intent) {
        builder.setContentIntent(intent == null ? null : PendingIntent.getActivity(BA.applicationContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** The drawable resource of the app with that name. */
    public void setSmallIcon(String drawableName) {
        builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(drawableName, "drawable", BA.packageName));
    }

    public void setContentTitle(String title) {
        builder.setContentTitle(title);
    }

    public void setContentText(String text) {
        builder.setContentText(text);
    }

    public void Notify(BA ba, int id) {
        manager().notify(id, builder.build());
    }

    public void Cancel(BA ba, int id) {
        manager().cancel(id);
    }
}
