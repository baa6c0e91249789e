package ir.telratix.enghelab;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** For tests of helpers and libraries: the menu screen, opened by the launcher, is the calling module. */
public abstract class ModuleCallerCase extends AppTestCase {
    menuchat a;
    BA ba;
    final Map<String, Object[]> got = new HashMap<>();

    @Before
    public void caller() {
        open(main.class);
        a = follow(menuchat.class);
        ba = a.activityBA;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The module waits for these events, as B4A's Wait For does; their parameters go to got. */
    void waitFor(String... events) {
        for (final String e : events)
            Common.WaitFor(e, ba, new BA.ResumableSub() {
                public void resume(BA b, Object[] params) {
                    got.put(e, params);
                }
            }, null);
    }
}
