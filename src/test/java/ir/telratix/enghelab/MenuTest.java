package ir.telratix.enghelab;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import appserver.AppServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The menu screen (drawer, support panel, account status) and the admin panel that blocks a user. */
public class MenuTest extends AppTestCase {
    static final String BLOCKED = "\u0645\u0633\u062f\u0648\u062f", FREE = "\u0622\u0632\u0627\u062f"; // blocked, free

    static View view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    static String texts(View v) {
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** Clicks the drawer row of the item with this identifier. */
    static void item(menuchat m, int id) {
        Drawer.Result d = m._md.getObject();
        ListView lv = d.getListView();
        int p = d.getPositionFromIdentifier(id) + lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, p);
        idle(100);
    }

    /** The toast of the account-status button. */
    static String status(Activity menu) {
        view(menu, "button1").performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What ac_login leaves after a successful login: its row in tbl1 and the marker file. */
    static void loginAs(String user) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "login.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("INSERT INTO tbl1 VALUES ('1', ?, 'Ali Rezaei', '1234', '09121111111', '')", new Object[]{user});
        }
        new File(dir, "check_login.txt").createNewFile();
    }

    @Test
    public void guestUsesDrawerAndSupportPanel() {
        open(main.class);
        menuchat m = follow(menuchat.class);
        Drawer.Result d = m._md.getObject();
        m._btn_open_menu.getObject().performClick();
        assertTrue(d.isDrawerOpen());
        assertEquals(Gravity.RIGHT, ((DrawerLayout.LayoutParams) d.getSlider().getLayoutParams()).gravity);
        ListView lv = d.getListView();
        String rows = "";
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            rows += texts(lv.getAdapter().getView(i, null, lv));
        // guest, account, management panel, call support, exit
        for (String t : new String[]{"\u06a9\u0627\u0631\u0628\u0631 \u0645\u06cc\u0647\u0645\u0627\u0646", "|\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc|",
                "|\u067e\u0646\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a|", "|\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc|", "|\u062e\u0631\u0648\u062c|"})
            assertTrue(t, rows.contains(t));

        item(m, 15);
        idle(600);
        assertEquals(View.VISIBLE, view(m, "pnl_back").getVisibility());
        assertEquals(0, view(m, "panel_call").getLeft());
        view(m, "btn_tamas").performClick();
        idle(600);
        Intent call = next();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:09120000000", call.getDataString());
        assertEquals(View.GONE, view(m, "pnl_back").getVisibility());

        item(m, 3);
        assertEquals(ac_login.class.getName(), next().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }

    @Test
    public void guestWithoutMarketsOrLogin() {
        open(main.class);
        menuchat m = follow(menuchat.class);
        for (int id : new int[]{9, 10}) {
            item(m, id);
            // "the market is not installed"
            assertEquals("\u0645\u0627\u0631\u06a9\u062a \u0645\u0648\u0631\u062f\u0646\u0638\u0631 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!", ShadowToast.getTextOfLatestToast());
        }
        assertNull(next());
        // "you have not logged in yet"
        assertTrue(status(m).contains("\u0646\u0634\u062f\u0647 \u0627\u06cc\u062f"));
    }

    @Test
    public void accountStatusComesFromTheServer() throws Exception {
        AppServer.addUser("ali", "1234", "Ali Rezaei", "09121111111");
        AppServer.setReport("ali", 1);
        open(main.class);
        loginAs("ali");
        ActivityController<menuchat> c = Robolectric.buildActivity(menuchat.class).setup();
        assertTrue(texts(c.get()._md.getObject().getHeader()).contains("Ali Rezaei"));
        waitUntil("blocked", () -> status(c.get()).contains(BLOCKED));
        AppServer.setReport("ali", 0);
        c.pause().resume();
        waitUntil("free", () -> status(c.get()).contains(FREE));
    }

    @Test
    public void adminReportsAUserWhoIsThenBlocked() throws Exception {
        AppServer.addUser("ali", "1234", "Ali Rezaei", "09121111111");
        open(main.class);
        item(follow(menuchat.class), 4);
        control_panel p = follow(control_panel.class);
        ((EditText) view(p, "ed_user_name")).setText("ali");
        view(p, "btn_send").performClick();
        waitUntil("the answer", () -> AppServer.REPORTED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppServer.user("ali").get("report"));

        loginAs("ali");
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        menuchat m = follow(menuchat.class);
        waitUntil("blocked", () -> status(m).contains(BLOCKED));
    }

    @Test
    public void panelRefusesEmptyAndUnknownNames() throws Exception {
        control_panel p = open(control_panel.class);
        EditText name = (EditText) view(p, "ed_user_name");
        name.setText("  ");
        view(p, "btn_send").performClick();
        Thread.sleep(500);
        idle(100);
        assertEquals(1, ShadowToast.shownToastCount());
        // "please enter the user name"
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
        name.setText("nobody");
        view(p, "btn_send").performClick();
        waitUntil("the answer", () -> AppServer.NO_SUCH_USER.equals(ShadowToast.getTextOfLatestToast()));
    }
}
