package ir.telratix.enghelab;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CampaignTest extends AppTestCase {
    static final String FILES = "http://books.example/files/";

    /** Sends the campaign as Pushe does and runs the service that its receiver starts. */
    static void push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("co.ronash.pushe.RECEIVE").putExtra("json", json));
        idle(10);
        Robolectric.buildService(pushejsonservice.class, started(pushejsonservice.class)).create().startCommand(0, 1);
    }

    static Intent started(Class<?> service) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), i.getComponent().getClassName());
        return i;
    }

    static void waitForActivity() throws InterruptedException {
        waitUntil("an activity start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static View view(android.app.Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    static int width(android.app.Activity a, String tag) {
        return ((BitmapDrawable) ((ImageView) view(a, tag)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void imageCampaignShowsTheDownloadedImage() throws Exception {
        push("{\"type\":\"showimg\",\"img\":\"" + FILES + "campaign.png\",\"closebutton\":1,\"type2\":\"browser\",\"open\":\"http://books.example/\"}");
        waitForActivity();
        showimg s = follow(showimg.class);
        assertEquals(64, width(s, "imageview1"));
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertTrue("closebutton 1 lets the back key close the image", s.isFinishing());
    }

    @Test
    public void bigDialogShowsIconBannerAndItsButtonDownloads() throws Exception {
        push("{\"type\":\"bigdialog\",\"closebutton\":0,\"title\":\"\u0639\u0646\u0648\u0627\u0646\",\"text\":\"\u0645\u062a\u0646\",\"buttontext\":\"\u0646\u0635\u0628\","
                + "\"icon\":\"" + FILES + "campaign.png\",\"banner\":\"" + FILES + "banner.png\",\"type2\":\"install\",\"link\":\"" + FILES + "app.apk\",\"repeat\":3,\"versioncode\":\"2\"}");
        waitForActivity();
        bigdialog d = follow(bigdialog.class);
        assertEquals("\u0639\u0646\u0648\u0627\u0646", ((TextView) view(d, "lbltitle")).getText().toString());
        assertEquals("\u0645\u062a\u0646", ((TextView) view(d, "lbltext")).getText().toString());
        assertEquals("\u0646\u0635\u0628", ((TextView) view(d, "button1")).getText().toString());
        assertEquals(64, width(d, "imageicon"));
        assertEquals(160, width(d, "imagebanner"));
        assertEquals(View.GONE, view(d, "closebtn").getVisibility());
        view(d, "button1").performClick();
        idle(10);
        started(dlmanager.class);
    }

    @Test
    public void installCampaignDownloadsAndInstalls() throws Exception {
        push("{\"type\":\"installapp\",\"link\":\"" + FILES + "missing.apk\",\"repeat\":3,\"versioncode\":\"2\"}");
        ServiceController<dlmanager> dl = Robolectric.buildService(dlmanager.class, started(dlmanager.class)).create().startCommand(0, 1);
        waitUntil("the failed download stops the service", () -> shadowOf(dl.get()).isStoppedBySelf());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        dl.destroy();

        push("{\"type\":\"installapp\",\"link\":\"" + FILES + "app.apk\",\"repeat\":3,\"versioncode\":\"2\"}");
        Robolectric.buildService(dlmanager.class, started(dlmanager.class)).create().startCommand(0, 1);
        waitForActivity();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Files.readString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "install").toPath()).contains("app.apk"));
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(new File("stubs/appserver/files/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void autoBrowserCampaignOpensTheLink() {
        push("{\"type\":\"auto\",\"type2\":\"browser\",\"open\":\"http://books.example/news\"}");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://books.example/news", view.getDataString());
    }
}
