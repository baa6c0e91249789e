package ir.telratix.enghelab;

import android.support.v7.widget.Toolbar;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {
    @Test
    public void launcherOpensTheMenu() {
        main m = open(main.class);
        assertTrue(m.isFinishing());
        assertTrue(new File(m.getFilesDir(), "login.db").exists());
        menuchat menu = follow(menuchat.class);
        Toolbar toolbar = menu.findViewById(android.R.id.content).getRootView().findViewWithTag("toolbar");
        assertEquals("\u06af\u0631\u0648\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u06cc \u0646\u0645\u0648\u0646\u0647 ", toolbar.getTitle().toString());
    }
}
