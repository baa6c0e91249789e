package ir.telratix.enghelab;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;

import static ir.telratix.enghelab.ChatTest.loginAs;
import static ir.telratix.enghelab.ChatTest.messages;
import static ir.telratix.enghelab.ChatTest.rows;
import static ir.telratix.enghelab.ChatTest.users;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestCase {
    final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<firebasemessaging> service;

    /**
     * FCM delivers a data message as a broadcast to the app; the receiver starts the service. Android
     * then runs each start of the service in order (others, such as CallSubDelayed's, come first).
     */
    void push(String title, String message) {
        Intent data = new Intent(FirebaseNotificationsService.ACTION_RECEIVE).setPackage(app.getPackageName());
        if (title != null)
            data.putExtra("title", title);
        data.putExtra("message", message);
        app.sendBroadcast(data);
        idle(10);
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            if (!start.getComponent().getClassName().equals(firebasemessaging.class.getName()))
                continue;
            if (service == null)
                service = Robolectric.buildService(firebasemessaging.class, start).create();
            service.withIntent(start).startCommand(0, 1);
        }
        idle(100);
    }

    Notification notification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1);
    }

    String unread() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "newnot").toPath()));
    }

    /** The counts the launcher (Nova, one ShortcutBadger supports) was given. */
    List<Integer> badges() {
        List<Integer> out = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement s : shadowOf(app.getContentResolver()).getInsertStatements())
            if (s.getUri().toString().equals("content://com.teslacoilsw.notifier/unread_count"))
                out.add(s.getContentValues().getAsInteger("count"));
        return out;
    }

    @Test
    public void messagesInTheBackgroundNotifyAndCount() throws Exception {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.teslacoilsw.launcher";
        home.activityInfo.name = "com.teslacoilsw.launcher.NovaLauncher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        push("modir", "salam");
        Notification n = notification();
        assertEquals("\u06cc\u06a9 \u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f \u0627\u0632: modir", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("salam", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("1", unread());
        push("modir", "chetori");
        assertEquals("chetori", notification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("2", unread());
        assertEquals(List.of(1, 2), badges());
    }

    @Test
    public void messageWithoutTitleOnlyCounts() throws Exception {
        push(null, "salam");
        assertNull(notification());
        assertEquals("1", unread());
    }

    @Test
    public void messageReachesTheOpenChat() throws Exception {
        alimochat chat = loginAs("ali");
        users(chat).getChildAt(0).performClick();
        waitUntil("chat open", () -> messages(chat).getVisibility() == View.VISIBLE);
        AppServer.addChat("modirali", "modir", "salam ali", "10:05");
        push("modir", "salam ali");
        waitUntil("message shown", () -> rows(messages(chat)).contains("salam ali"));
    }
}
