package ir.telratix.enghelab;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTestCase {
    static final String MANAGER = "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a";
    static final String ROOM1 = "\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645";
    static final String ROOM2 = "\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628";

    static final String OFFLINE = "\u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u0641\u0644\u0627\u06cc\u0646";

    /**
     * With the manager and a user registered (the manager's phone has its FCM token on the server),
     * starts the app, opens the login screen and logs in; the login opens the chat.
     */
    static alimochat loginAs(String user) throws InterruptedException {
        AppServer.addUser("modir", "pw-modir", "manager", "09120000001");
        AppServer.addUser("ali", "pw-ali", "alavi", "09120000002");
        AppServer.setToken("modir", "token-of-modir");
        open(main.class);
        follow(menuchat.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        View login = root(open(ac_login.class));
        ((EditText) login.findViewWithTag("ed_user_name")).setText(user);
        ((EditText) login.findViewWithTag("ed_password")).setText("pw-" + user);
        login.findViewWithTag("btn_save").performClick();
        waitUntil("login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        alimochat chat = follow(alimochat.class);
        waitUntil("user list", () -> alimochat.mostCurrent._listkarbaran.getSize() > 0);
        return chat;
    }

    static View root(Activity a) {
        return a.findViewById(android.R.id.content).getRootView();
    }

    /** The first text of each row the list shows. */
    static List<String> rows(RecyclerView list) {
        idle(100);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString().trim());
        return out;
    }

    static RecyclerView users(alimochat chat) {
        return chat._listnamayeshuser.getObject();
    }

    static RecyclerView messages(alimochat chat) {
        return chat._listchatkhososi.getObject();
    }

    @Test
    public void userSendsToTheManager() throws Exception {
        alimochat chat = loginAs("ali");
        assertEquals(List.of(MANAGER, ROOM1, ROOM2), rows(users(chat)));
        users(chat).getChildAt(0).performClick();
        waitUntil("chat open", () -> messages(chat).getVisibility() == View.VISIBLE);
        chat._edtchatkhososi.getObject().setText("salam");
        chat._btn_ersalchat.getObject().performClick();
        waitUntil("message shown", () -> rows(messages(chat)).contains("salam"));
        Map<String, Object> row = AppServer.chats().get(0);
        assertEquals(List.of("modirali", "ali", "salam"), List.of(row.get("namesafechat"), row.get("namekarbary"), row.get("matnchat")));
        waitUntil("push sent", () -> "\u067e\u06cc\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> push = AppServer.fcmMessages().get(0);
        assertEquals("token-of-modir", push.get("to"));
        assertEquals(Map.of("title", "ali", "message", "salam", "sound", "default"), push.get("data"));
    }

    @Test
    public void managerSeesTheUsersAndTheirChats() throws Exception {
        AppServer.addChat("modirali", "ali", "salam", "10:00");
        alimochat chat = loginAs("modir");
        waitUntil("unread count", () -> rows(users(chat)).size() == 3
                && "+1".equals(((TextView) ((ViewGroup) users(chat).getChildAt(0)).getChildAt(1)).getText().toString()));
        assertEquals(List.of("ali", ROOM1, ROOM2), rows(users(chat)));
        users(chat).getChildAt(0).performClick();
        waitUntil("chat open", () -> messages(chat).getVisibility() == View.VISIBLE);
        assertEquals(List.of("salam"), rows(messages(chat)));
    }

    @Test
    public void offlineTheListComesFromTheSavedNames() throws Exception {
        loginAs("ali");
        AppServer.stop();
        alimochat again = open(alimochat.class);
        waitUntil("offline toast", () -> OFFLINE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("modir"), rows(users(again)));
    }
}
