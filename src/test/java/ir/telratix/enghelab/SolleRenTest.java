package ir.telratix.enghelab;

import android.content.*;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import ir.SolleRen.Collection.Classes.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowNetworkInfo.newInstance;

/** The SolleRen library. */
public class SolleRenTest extends ModuleCallerCase {
    @Test
    public void securityHashesCiphersAndEncodes() {
        SolleRenSecurity s = new SolleRenSecurity();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", s.ToMD5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", s.ToSHA1("abc"));
        String c = s.EncryptString("key1234", "hello world");
        assertTrue(c.matches("[0-9A-F]{32}"));
        assertEquals("hello world", s.DecryptString("key1234", c));
        assertEquals("", s.DecryptString("other-key", c));
        assertEquals("Key should be more than 4-digit", s.EncryptString("abc", "hello"));
        assertEquals("aGVsbG8=", s.Base64Encode("hello"));
        assertEquals("hello world", s.Base64Decode(s.Base64Encode("hello world")));
        assertTrue(s.GenerateRandomPassword(12).matches("[a-hjkmnp-zA-HJKMNP-Z2-9+@]{12}"));
        Bitmap b = s.Base64ToBitmap(s.BitmapToBase64(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 100));
        assertEquals(3, b.getWidth());
        assertTrue(s.GetDeviceUniqueID(ba).matches("[0-9a-f]{32}"));
        assertTrue(Arrays.asList("Serial", "Android ID", "Fake ID").contains(s.getUniqueIDMethodName()));
    }

    @Test
    public void supportFollowsNetworkPackagesAndFiles() throws Exception {
        SolleRenSupport s = new SolleRenSupport();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setActiveNetworkInfo(null);
        assertFalse(s.IsInternetAvailable(ba) || s.IsInternetConnected(ba) || s.IsInternetFastConnectivity(ba));
        cm.setActiveNetworkInfo(newInstance(DetailedState.CONNECTED, TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, true));
        assertTrue(s.IsInternetAvailable(ba) && s.IsInternetConnected(ba));
        assertFalse(s.IsInternetFastConnectivity(ba));
        cm.setActiveNetworkInfo(newInstance(DetailedState.CONNECTED, TYPE_WIFI, 0, true, true));
        assertTrue(s.IsInternetFastConnectivity(ba));

        File apk = new File(a.getFilesDir(), "app.apk");
        assertFalse(s.InstallAPK(ba, apk.getPath()));
        assertTrue(apk.createNewFile());
        assertFalse(s.InstallAPK(ba, apk.getPath()));
        assertNull(started());
        Files.write(apk.toPath(), new byte[]{1});
        assertTrue(s.InstallAPK(ba, apk.getPath()));
        Intent i = started();
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertEquals("content://ir.telratix.enghelab.provider/files/app.apk", i.getDataString()); // no file:// past Android 7
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(s.UninstallAPK(ba, "com.example.old"));
        i = started();
        assertEquals(Intent.ACTION_DELETE + " package:com.example.old", i.getAction() + " " + i.getDataString());

        assertTrue(SolleRenSupport.IsAppInstalled(ba, a.getPackageName()) && !SolleRenSupport.IsAppInstalled(ba, "com.none"));
        s.Vibrate(ba, 200);
        assertEquals(200, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void xmlToolsFindTheAppsResources() {
        SolleRenXmlTools x = new SolleRenXmlTools();
        assertEquals(R.drawable.icon, x.GetResourceId("drawable", "icon"));
        assertNotNull(x.GetDrawable("icon"));
        assertEquals(a.getString(android.support.v7.appcompat.R.string.abc_search_hint), x.GetString("abc_search_hint"));
        assertNotNull(x.GetView(ba, "action_bar_root"));
        assertEquals(R.anim.activity_anim, x.GetIntResource(ba, "anim", "activity_anim"));
        assertEquals(0, x.GetResourceId("drawable", "none"));
        assertEquals(-1, x.GetIntResource(ba, "anim", "none"));
    }

    @Test
    public void extraOpensTheTelegramId() {
        new SolleRenExtra().TelegramOpenID(ba, "sample_support");
        Intent i = started();
        assertEquals("https://t.me/sample_support", i.getDataString());
        assertNull(i.getPackage());
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.telegram.messenger", "org.telegram.Main"));
        new SolleRenExtra().TelegramOpenID(ba, "sample_support");
        assertEquals("org.telegram.messenger", started().getPackage());
    }
}
