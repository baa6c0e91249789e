package ir.telratix.enghelab;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowProcess;

import appserver.AppServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends AppTestCase {
    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void newerVersionNotifiesAndExits() throws Exception {
        AppServer.setUpdate(2, "https://app-updates.example/files/app.apk", "\u0646\u0633\u062e\u0647 \u06f2", "\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f");
        open(main.class);
        menuchat menu = follow(menuchat.class);
        Robolectric.buildService(updatejbari.class, CampaignTest.started(updatejbari.class)).create().startCommand(0, 1);
        waitUntil("the update notification", () -> notifications().getNotification(1) != null);
        Notification n = notifications().getNotification(1);
        assertEquals("\u0646\u0633\u062e\u0647 \u06f2", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://app-updates.example/files/app.apk", tap.getDataString());
        assertTrue(menu.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void sameVersionStaysQuiet() throws Exception {
        AppServer.setUpdate(1, "https://app-updates.example/files/app.apk", "t", "b");
        Robolectric.buildService(updatejbari.class).create().startCommand(0, 1);
        waitUntil("the update record", () -> updatejbari._maparry.getSize() == 1);
        idle(100);
        assertEquals(0, notifications().size());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
