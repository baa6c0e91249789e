// SolleRen library class SolleRenExtra: opens a Telegram id (https://t.me/<id>) in the Telegram app when installed, else through the system.
package ir.SolleRen.Collection.Classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

@BA.ShortName("SolleRenExtra")
public class SolleRenExtra {

    private static final String TELEGRAM_PACKAGE = "org.telegram.messenger";

    //Opens the chat, channel or bot with the given id (without "@"); throws when nothing can open it
    public void TelegramOpenID(BA ba, String id) {
        Context context = ba.context != null ? ba.context : BA.applicationContext;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + id));
        if (SolleRenSupport.IsAppInstalled(ba, TELEGRAM_PACKAGE)) {
            intent.setPackage(TELEGRAM_PACKAGE);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
