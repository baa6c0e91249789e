package ir.telratix.enghelab;

import android.app.ProgressDialog;
import android.content.*;
import android.graphics.Color;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.MetricAffectingSpan;
import android.view.*;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The helpers of the code modules cod and codes. */
public class CodeModulesTest extends ModuleCallerCase {
    private static ConcreteViewWrapper wrap(View v) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }

    private String fontMedium() throws Exception {
        return shadowOf(cod._font_medium(ba).getObject()).getFontDescription().getFamilyName();
    }

    @Test
    public void settingsFileChoosesFontAndSizes() throws Exception {
        assertTrue(fontMedium().endsWith("iransans.ttf"));
        assertEquals("0 14", cod._set_shab(ba) + " " + cod._text_size(ba));
        Files.write(new File(a.getFilesDir(), "seting").toPath(), "font=2\nshab=1\ntextsize=18".getBytes());
        assertTrue(fontMedium().endsWith("yekan.ttf"));
        assertEquals("1 18", cod._set_shab(ba) + " " + cod._text_size(ba));
        cod._progressdialog_show2(ba, "wait", false);
        Spanned t = (Spanned) shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage();
        assertEquals(1, t.getSpans(0, 4, MetricAffectingSpan.class).length);
    }

    @Test
    public void tabletSizeScalesText() throws Exception {
        TextView tv = new TextView(a);
        String[] sw = {"sw720dp", "sw600dp", "sw599dp"};
        int[] inch = {10, 7, -1};
        for (int i = 0; i < 3; i++) {
            RuntimeEnvironment.setQualifiers(sw[i]);
            assertEquals(inch[i], cod._gettabletinch(ba));
            cod._gettextsize(ba, wrap(tv), 14);
            assertEquals(28 - 7 * i, tv.getTextSize(), 0.01);
        }
    }

    @Test
    public void telegramGoesToTheFirstInstalledClient() throws Exception {
        cod._open_telegram(ba, "sample_support");
        assertEquals("tg://resolve?domain=sample_support", started().getDataString());
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String p : new String[]{"org.thunderdog.challegram", "ir.felegram", "org.telegram.messenger"}) {
            ComponentName c = new ComponentName(p, p + ".Main");
            pm.addActivityIfNotPresent(c);
            if (!p.startsWith("org.th")) // the first one has no launch intent
                pm.addIntentFilterForActivity(c, f);
        }
        cod._open_telegram(ba, "sample_support");
        Intent i = started();
        assertEquals("https://t.me/sample_support", i.getDataString());
        assertEquals("org.telegram.messenger", i.getPackage());
    }

    @Test
    public void animationsPlayOnTheCaller() throws Exception {
        cod._setanimation(ba, "activity_anim", "activity_anim");
        assertEquals(R.anim.activity_anim, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_anim, shadowOf(a).getPendingTransitionExitAnimationResourceId());
        View v = new View(a);
        cod._view_anim(ba, wrap(v));
        assertTrue(v.getScaleX() < 1 && v.getAlpha() < 1);
        idle(400);
        assertTrue(v.getScaleX() == 1 && v.getAlpha() == 1);
    }

    @Test
    public void barsColouredAndFileScanned() throws Exception {
        codes._changecolor(ba, Color.RED);
        assertEquals(Color.RED, a.getWindow().getStatusBarColor());
        assertEquals(Color.RED, a.getWindow().getNavigationBarColor());
        codes._scanfile(ba, "/a.jpg");
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent i = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, i.getAction());
        assertEquals("file://" + Environment.getExternalStorageDirectory() + "/image/m2(i)/a.jpg", i.getDataString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textIconsAre32Dip() throws Exception {
        for (BitmapDrawable d : new BitmapDrawable[]{cod._text_tobitmap(ba, "A", 20, Color.BLACK, cod._my_font(ba)),
                cod._texttobitmap(ba, "\ue163", 20, Color.BLACK)}) {
            assertEquals("64x64", d.getBitmap().getWidth() + "x" + d.getBitmap().getHeight());
            assertEquals(Gravity.FILL, d.getObject().getGravity());
        }
    }
}
