package ir.telratix.enghelab;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and gives every test a fresh process state, as a new app process would have. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static final String[] MODULES = {"main", "menuchat", "ac_login", "ac_register", "alimochat", "edit_user_accont",
            "user_accont", "control_panel", "showimg", "bigdialog", "smalldialog", "textdialog", "videoshow",
            "updatejbari", "firebasemessaging", "pushejsonservice", "dlmanager"};

    @Before
    public void freshProcess() throws Exception {
        AppServer.start();
        AppServer.reset();
        for (String m : MODULES) {
            Class<?> c = Class.forName("ir.telratix.enghelab." + m);
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
        set(anywheresoftware.b4a.keywords.Common.class, "progressDialog", null);
        // the FileProvider keeps the files dir of the first test that used it
        set(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // the launcher badge library picks the launcher once per process
        for (String f : new String[]{"sShortcutBadger", "sComponentName", "sIsBadgeCounterSupported"})
            set(me.leolin.shortcutbadger.ShortcutBadger.class, f, null);
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        Field f;
        try {
            f = c.getDeclaredField(field);
        } catch (NoSuchFieldException e) {
            return;
        }
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main thread's tasks for the given time of the fake clock. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread until the condition holds, giving the network threads real time too. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            idle(50);
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static <T extends Activity> T open(Class<T> activity) {
        T a = Robolectric.buildActivity(activity).setup().get();
        idle(100);
        return a;
    }

    /** Opens the activity that the app started last, as Android would, after checking which it is. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, i).setup().get();
        idle(100);
        return a;
    }
}
