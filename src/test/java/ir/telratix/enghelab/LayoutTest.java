package ir.telratix.enghelab;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LayoutTest extends AppTestCase {
    /** Loads the layout as LoadLayout does for the module into a panel of the given size. */
    static BALayout load(String layout, String module, int width, int height) throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.telratix.enghelab", "ir.telratix.enghelab." + module);
        BALayout parent = new BALayout(RuntimeEnvironment.getApplication());
        parent.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        LayoutBuilder.loadLayout(layout, parent, ba);
        return parent;
    }

    static int[] box(BALayout parent, String tag) {
        View v = parent.findViewWithTag(tag);
        BALayout.LayoutParams p = (BALayout.LayoutParams) v.getLayoutParams();
        return new int[]{p.left, p.top, p.width, p.height};
    }

    @Test
    public void loginScreenBindsItsViewsAndFiresTheirSubs() throws Exception {
        ac_login login = LoginTest.openLogin();
        View root = login.getWindow().getDecorView();
        for (String name : new String[]{"toolbar", "ed_user_name", "ed_password", "btn_save", "btn_qes_username", "btn_password",
                "btn_check_password", "btn_check_username", "show_pass", "pnl_password", "label1"})
            assertSame(name, root.findViewWithTag(name), ((ViewWrapper<?>) ac_login.class.getField("_" + name).get(login)).getObject());
        root.findViewWithTag("btn_qes_username").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("(UserName)"));
        TextView password = root.findViewWithTag("ed_password");
        password.setText("\u0633");
        assertEquals("", password.getText().toString());
        password.setText("s1");
        assertEquals("s1", password.getText().toString());
        root.findViewWithTag("show_pass").performClick();
        assertNull(password.getTransformationMethod());
        root.findViewWithTag("show_pass").performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void scriptsPlaceViewsAsTheirCommentsState() throws Exception {
        for (String layout : new String[]{"login_layout", "menu_layout", "edit_user_accont_layout", "splash", "register_layout",
                "bigdialog", "smalldialog", "showimg", "layout_panel_report_user", "menu", "tab", "content", "serchi", "tanzimat",
                "l1", "l2", "lab", "listlayout", "scrolllayout", "tapsellnativevideoadlayout"})
            load(layout, "setting", 720, 1280);
        assertEquals(80, box(load("l2", "azmoontesti", 800, 1200), "lbljavab")[0]);
        assertEquals(640, box(load("l2", "azmoontesti", 800, 1200), "lbljavab")[2]);
        int[] label1 = box(load("l1", "azmoontesti", 800, 1000), "label1");
        assertEquals(270, label1[1]);
        assertEquals(180, label1[3]);
        BALayout big = load("bigdialog", "bigdialog", 1000, 1600);
        assertEquals(805, box(big, "imageicon")[0]);
        assertEquals(175, box(big, "imageicon")[2]);
        assertEquals(200, box(big, "button1")[0]);
        assertEquals(600, box(big, "button1")[2]);
        int[] panel = box(load("smalldialog", "smalldialog", 720, 1280), "panel1");
        assertEquals(72, panel[0]);
        assertEquals(576, panel[2]);
        BALayout tanzimat = load("tanzimat", "setting", 720, 1280);
        assertEquals(985, box(tanzimat, "size")[1]);
        assertEquals(51, box(tanzimat, "size")[3]);
        assertEquals(1048, box(tanzimat, "sample")[1]);
        int[] agha = box(load("menu", "menu", 1080, 1920), "agha");
        assertEquals(129, agha[0]);
        assertEquals(151, agha[2]);
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void scaleAllKeepsTheDesignBoxOnlyAtTheDesignSize() throws Exception {
        int[] design = box(load("register_layout", "ac_register", 320, 480), "ed_user_name");
        assertEquals(20, design[0]);
        assertEquals(76, design[1]);
        assertEquals(280, design[2]);
        assertEquals(48, design[3]);
        RuntimeEnvironment.setQualifiers("w640dp-h960dp");
        int[] large = box(load("register_layout", "ac_register", 640, 960), "ed_user_name");
        assertTrue(large[0] > 20 && large[1] > 76 && large[2] > 280 && large[3] > 48);
    }
}
