package ir.telratix.enghelab;

import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.view.View;

import b4a.padina.stream.MusicStramer;

import com.telvirix.appcompat.MaterialSpinner;
import com.telvirix.appcompat.wrapper.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import valvivik.shortcut.badger.ariabadger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MusicStramer, ariabadger and the AppCompat wrappers. */
public class LibrariesTest extends ModuleCallerCase {
    @Test
    public void streamerPlaysAFileOfTheServer() throws Exception {
        String url = "http://books.example/files/tone.wav", missing = "http://books.example/files/none.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(65000, 100));
        MediaInfo broken = new MediaInfo(1000, 0);
        broken.scheduleErrorAtOffset(10, MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(missing), broken);
        List<ShadowMediaPlayer> player = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player.add(0, shadow));
        MusicStramer ms = new MusicStramer();
        ms.Initialize(ba, "Music");
        waitFor("music_streamready", "music_streamerror");
        ms.Load(url);
        idle(150);
        assertNotNull(got.get("music_streamready"));
        ms.Play();
        assertEquals(State.STARTED, player.get(0).getState());
        ms.pause();
        assertEquals(State.PAUSED, player.get(0).getState());
        assertFalse(ms.IsPlaying());
        ms.Play(); // resumed with Play, the next pause pauses again
        ms.pause();
        assertEquals(State.PAUSED, player.get(0).getState());
        ms.pause();
        assertEquals(State.STARTED, player.get(0).getState());
        assertTrue(ms.IsPlaying());
        assertEquals("1:5", ms.GetTime());
        ms.SeekTo(61000);
        idle(10);
        assertEquals("1:1", ms.PlayingTime());
        assertEquals("tone.wav", ms.Getfilename());
        assertEquals(0.01, ms.GetFileSize(), 0); // 8044 bytes
        ms.stop();
        assertEquals(State.IDLE, player.get(0).getState());
        ms.Load(missing);
        idle(50);
        ms.Play();
        idle(50);
        assertArrayEquals(new Object[]{"MEDIA_ERROR_SERVER_DIED", MediaPlayer.MEDIA_ERROR_IO}, got.get("music_streamerror"));
        assertFalse(ms.IsPlaying());
        ms.Initialize(ba, "Music");
        assertEquals(State.END, player.get(1).getState());
    }

    @Test
    public void badgeReachesTheLauncher() {
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        ComponentName home = new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.Home");
        ComponentName receiver = new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.Badge");
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_HOME);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addActivityIfNotPresent(home);
        pm.addIntentFilterForActivity(home, f);
        pm.addReceiverIfNotPresent(receiver);
        pm.addIntentFilterForReceiver(receiver, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        new ariabadger().SetBadge(5);
        new ariabadger().RemoveBadge();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent set = sent.get(sent.size() - 2), removed = sent.get(sent.size() - 1);
        assertEquals("fr.neamar.kiss", set.getPackage());
        assertEquals("5 0", set.getIntExtra("badge_count", -1) + " " + removed.getIntExtra("badge_count", -1));
    }

    @Test
    public void alertDialogRaisesButtonAndCancel() {
        AlertDialogWrapper d = new AlertDialogWrapper();
        d.Initialize(ba, "Dlg");
        d.setMessage("message");
        d.setPositiveButton("ok");
        d.create();
        d.show();
        waitFor("dlg_onpositiveclick", "dlg_oncancel");
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(50);
        assertArrayEquals(new Object[]{AlertDialogWrapper.BUTTON_POSITIVE}, got.get("dlg_onpositiveclick"));
        d.show();
        shown.cancel();
        idle(50);
        assertNotNull(got.get("dlg_oncancel"));
    }

    @Test
    public void popupMenuFindsItemsByIdAndRaisesEvents() {
        PopupMenuWrapper p = new PopupMenuWrapper();
        p.Initialize(ba, "Pop", a.findViewById(android.R.id.content));
        p.AddMenuItem(10, "one", null);
        p.AddMenuItem(20, "two", new ColorDrawable());
        assertEquals("two", p.GetItem(20).getTitle());
        waitFor("pop_itemclicked", "pop_closed");
        p.Show();
        p.GetMenu().getObject().performIdentifierAction(20, 0);
        idle(50);
        assertEquals(20, ((MenuItemWrapper) got.get("pop_itemclicked")[0]).getId());
        assertNotNull(got.get("pop_closed"));
    }

    @Test
    public void actionModeOnTheAppCompatActivity() {
        ActionModeWrapper m = new ActionModeWrapper();
        m.Initialize(ba, "Mode");
        waitFor("mode_created", "mode_closed");
        m.setTitle("title");
        m.setSubTitle("sub");
        m.Start();
        idle(50);
        assertNotNull(got.get("mode_created"));
        assertEquals("title sub", m.getTitle() + " " + m.getSubTitle());
        m.Finish();
        idle(50);
        assertNotNull(got.get("mode_closed"));
        assertFalse(m.IsActive());
    }

    @Test
    public void spinnerRaisesItemClickOnceAllowed() {
        MaterialSpinner s = new MaterialSpinner(a);
        s.adapter.add("a");
        s.adapter.add("b");
        s.ba = ba;
        s.eventName = "sp";
        waitFor("sp_itemclick");
        s.setSelection(1);
        idle(50);
        assertNull(got.get("sp_itemclick"));
        s.disallowItemClick = false;
        s.setSelection(1);
        idle(50);
        assertArrayEquals(new Object[]{1, "b"}, got.get("sp_itemclick"));
    }

    @Test
    public void baseWrapperMeasuresAndStyles() {
        AppCompatBaseWrapper w = new AppCompatBaseWrapper();
        int portrait = w.GetMaterialActionBarHeight(ba);
        RuntimeEnvironment.setQualifiers("+land");
        int landscape = w.GetMaterialActionBarHeight(ba);
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
        assertEquals("56 48 64", portrait + " " + landscape + " " + w.GetMaterialActionBarHeight(ba));
        assertTrue(w.GetStatusBarHeight(ba) > 0);
        assertEquals(a.getColor(android.support.v7.appcompat.R.color.accent_material_light), w.GetThemeAttribute(ba, "colorAccent"));
        assertEquals(-1, w.GetThemeAttribute(ba, "none"));
        View v = new View(a);
        w.SetClickEffect(ba, v, true);
        assertNotNull(v.getBackground());
    }
}
