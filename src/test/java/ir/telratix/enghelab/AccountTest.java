package ir.telratix.enghelab;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {
    static final String FAM = "\u0639\u0644\u06cc\u0632\u0627\u062f\u0647", FAM2 = "\u0631\u0636\u0627\u06cc\u06cc";

    static View view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    static String text(Activity a, String tag) {
        return ((TextView) view(a, tag)).getText().toString();
    }

    static void type(Activity a, String tag, String s) {
        ((TextView) view(a, tag)).setText(s);
    }

    static void accountItem(menuchat m) {
        Drawer.Result r = m._md.getObject();
        ListView lv = r.getListView();
        int p = r.getPositionFromIdentifier(3) + lv.getHeaderViewsCount();
        lv.performItemClick(lv.getChildAt(p), p, p);
    }

    /** Logs ali in through the menu and the login screen, then opens the account item again. */
    static user_accont logIn() throws Exception {
        AppServer.addUser("ali", "pw12", FAM, "09120000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        open(main.class);
        accountItem(follow(menuchat.class));
        ac_login login = follow(ac_login.class);
        type(login, "ed_user_name", "ali");
        type(login, "ed_password", "pw12");
        view(login, "btn_save").performClick();
        waitUntil("login", login::isFinishing);
        assertEquals(alimochat.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        accountItem(open(menuchat.class));
        return follow(user_accont.class);
    }

    static edit_user_accont save(edit_user_accont ed) throws Exception {
        ShadowToast.reset();
        view(ed, "btn_save").performClick();
        waitUntil("reply", () -> ShadowToast.getTextOfLatestToast() != null);
        idle(1200);
        return ed;
    }

    static String tbl1(Activity a) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(a.getFilesDir(), "login.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT family_name, phone_number, pass_word FROM tbl1", null)) {
            c.moveToFirst();
            return c.getString(0) + "," + c.getString(1) + "," + c.getString(2);
        } finally {
            db.close();
        }
    }

    @Test
    public void userSeesAndEditsTheAccount() throws Exception {
        user_accont acc = logIn();
        assertEquals("ali " + FAM + " 09120000001", text(acc, "lbl_username") + " " + text(acc, "lbl_family") + " " + text(acc, "lbl_phone"));
        view(acc, "btn_edit").performClick();
        edit_user_accont ed = follow(edit_user_accont.class);
        assertEquals(FAM, text(ed, "ed_family"));
        type(ed, "ed_family", FAM2);
        type(ed, "ed_phone", "09350000002");
        assertTrue(save(ed).isFinishing());
        assertEquals(AppServer.EDITED, ShadowToast.getTextOfLatestToast());
        assertEquals(FAM2 + ",09350000002,pw12", AppServer.user("ali").get("family_name") + "," + AppServer.user("ali").get("phone_number") + "," + AppServer.user("ali").get("password"));
        assertEquals(FAM2 + ",09350000002,pw12", tbl1(ed));
        acc = follow(user_accont.class);
        assertEquals(FAM2 + " 09350000002", text(acc, "lbl_family") + " " + text(acc, "lbl_phone"));
    }

    @Test
    public void savesAfterARefusalAndKeepsTheNewPassword() throws Exception {
        view(logIn(), "btn_edit").performClick();
        edit_user_accont ed = follow(edit_user_accont.class);
        AppServer.stop(); // no server: the error toast, and the progress dialog goes
        assertTrue(!save(ed).isFinishing() && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppServer.start();
        AppServer.reset(); // the server no longer knows ali and refuses the save
        assertFalse(save(ed).isFinishing());
        assertEquals(AppServer.NO_SUCH_USER, ShadowToast.getTextOfLatestToast());
        AppServer.addUser("ali", "pw12", FAM, "09120000001");
        view(ed, "switch").performClick();
        type(ed, "password_qabl", "pw12");
        type(ed, "password_jadid", "new5");
        assertTrue(save(ed).isFinishing());
        assertEquals(FAM + ",09120000001,new5", tbl1(ed));
        view(follow(user_accont.class), "btn_edit").performClick();
        ed = follow(edit_user_accont.class);
        type(ed, "ed_phone", "09120000003");
        assertTrue(save(ed).isFinishing());
        assertEquals("09120000003,new5", AppServer.user("ali").get("phone_number") + "," + AppServer.user("ali").get("password"));
    }

    @Test
    public void invalidInputShowsItsToastAndPostsNothing() throws Exception {
        view(logIn(), "btn_edit").performClick();
        edit_user_accont ed = follow(edit_user_accont.class);
        type(ed, "ed_family", "Ali"); // a Latin first letter is cleared
        assertEquals("", text(ed, "ed_family"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0641\u0627\u0631\u0633\u06cc"));
        // family, phone, new password, part of the toast; the switch is on from the fifth case
        String[][] cases = {{"", "09120000001", "", "\u0646\u0627\u0645 \u062d\u0642\u06cc\u0642\u06cc"},
                {FAM, "", "", "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646"}, {FAM, "0912", "", "\u0628\u0627\u06cc\u062f 11"},
                {FAM, "91200000011", "", "\u0628\u0627 0"}, {"", "09120000001", "new5", "\u0646\u0627\u0645 \u062d\u0642\u06cc\u0642\u06cc"},
                {FAM, "", "new5", "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646"}, {FAM, "0912345", "new5", "8 \u0631\u0642\u0645\u06cc"},
                {FAM, "09120000001", "", "\u062f\u0631\u0635\u0648\u0631\u062a\u06cc"}, {FAM, "09120000001", "ab1", "\u0627\u0632 4"}};
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < cases.length; i++) {
            if (i == 4) {
                assertFalse(view(ed, "password_qabl").isEnabled()); // the password fields wait for the switch
                view(ed, "switch").performClick();
                type(ed, "password_qabl", "zz99"); // a wrong old password disables the new one
                view(ed, "password_qabl").requestFocus();
                view(ed, "password_jadid").requestFocus();
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("!\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0642\u062f\u06cc\u0645\u06cc"));
                assertFalse(view(ed, "password_jadid").isEnabled());
                type(ed, "password_qabl", "pw12");
                view(ed, "password_qabl").requestFocus();
                view(ed, "password_jadid").requestFocus();
                assertTrue(view(ed, "password_jadid").isEnabled());
            }
            type(ed, "ed_family", cases[i][0]);
            type(ed, "ed_phone", cases[i][1]);
            type(ed, "password_jadid", cases[i][2]);
            ShadowToast.reset();
            view(ed, "btn_save").performClick();
            assertTrue(cases[i][3], ShadowToast.getTextOfLatestToast().contains(cases[i][3]));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // no progress dialog: nothing posted
        }
        Thread.sleep(300);
        idle(100);
        assertEquals(FAM, AppServer.user("ali").get("family_name"));
    }
}
