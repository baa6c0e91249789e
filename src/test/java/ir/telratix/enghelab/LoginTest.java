package ir.telratix.enghelab;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {
    static final String FILL_BOTH = "\u0644\u0637\u0641\u0627 \u0647\u0631 \u062f\u0648\u062a\u0627 \u0641\u06cc\u0644\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f";

    static TextView view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    static ac_login openLogin() {
        open(main.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return open(ac_login.class);
    }

    /** The user names in tbl1 of login.db, or null when it has no row. */
    static String rows(Activity a) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(a.getFilesDir(), "login.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            return DatabaseUtils.stringForQuery(db, "SELECT group_concat(user_name) FROM tbl1", null);
        } finally {
            db.close();
        }
    }

    @Test
    public void newUserRegistersAndLogsIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        open(main.class);
        menuchat menu = follow(menuchat.class);
        ListView items = menu._md.getObject().getListView();
        int account = 0;
        while (!(items.getItemAtPosition(account) instanceof IDrawerItem) || ((IDrawerItem) items.getItemAtPosition(account)).getIdentifier() != 3)
            account++;
        items.performItemClick(null, account, items.getItemIdAtPosition(account));
        idle(100);
        ac_login login = follow(ac_login.class);
        view(login, "label1").performClick();
        idle(200);
        ac_register register = follow(ac_register.class);
        view(register, "ed_user_name").setText("ali");
        view(register, "ed_password").setText("pass1");
        view(register, "ed_family").setText("Ali Rezaei");
        view(register, "ed_phone").setText("09121234567");
        view(register, "btn_register").performClick();
        waitUntil("registered", register::isFinishing);
        assertEquals(AppServer.REGISTERED, ShadowToast.getTextOfLatestToast());
        assertEquals("09121234567", AppServer.user("ali").get("phone_number"));
        assertFalse(AppServer.user("ali").get("phone_id").toString().isEmpty());
        login = follow(ac_login.class);
        assertEquals("ali", view(login, "ed_user_name").getText().toString());
        assertEquals("pass1", view(login, "ed_password").getText().toString());
        view(login, "btn_save").performClick();
        waitUntil("logged in", login::isFinishing);
        assertEquals(AppServer.LOGGED_IN, ShadowToast.getTextOfLatestToast());
        assertEquals("ali", rows(login));
        assertTrue(new File(login.getFilesDir(), "check_login.txt").exists());
        assertEquals(alimochat.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverRefusalsChangeNothing() throws Exception {
        AppServer.addUser("ali", "pass1", "", "");
        ac_login login = openLogin();
        view(login, "ed_user_name").setText("ali");
        view(login, "ed_password").setText("other");
        view(login, "btn_save").performClick();
        waitUntil("login answer", () -> AppServer.WRONG_LOGIN.equals(ShadowToast.getTextOfLatestToast()));
        idle(500);
        assertNull(rows(login));
        assertFalse(new File(login.getFilesDir(), "check_login.txt").exists());
        assertFalse(login.isFinishing());
        view(login, "label1").performClick();
        idle(200);
        ac_register register = follow(ac_register.class);
        view(register, "ed_user_name").setText("ali");
        view(register, "ed_password").setText("pass2");
        view(register, "btn_register").performClick();
        waitUntil("register answer", () -> AppServer.USER_EXISTS.equals(ShadowToast.getTextOfLatestToast()));
        idle(500);
        assertFalse(register.isFinishing());
        assertFalse(ac_register._divert);
        assertEquals("pass1", AppServer.user("ali").get("password"));
    }

    @Test
    public void anEmptyFieldPostsNothing() throws Exception {
        ac_login login = openLogin();
        view(login, "ed_user_name").setText("ali");
        view(login, "btn_save").performClick();
        assertEquals(FILL_BOTH, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        view(login, "label1").performClick();
        idle(200);
        ac_register register = follow(ac_register.class);
        view(register, "ed_password").setText("pass1");
        view(register, "btn_register").performClick();
        assertEquals(FILL_BOTH, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        Thread.sleep(500);
        idle(500);
        assertEquals(FILL_BOTH, ShadowToast.getTextOfLatestToast());
        register.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        assertTrue(register.isFinishing());
        follow(ac_login.class);
    }

    @Test
    public void refusedPhonePermissionGoesBackToTheMenu() {
        open(main.class);
        ac_login login = open(ac_login.class);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        login.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(100);
        assertTrue(login.isFinishing());
        follow(menuchat.class);
    }
}
