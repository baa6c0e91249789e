// Stand-in for the AriaGPLib B4A library's AriaMarkets: opens a developer's page in the Bazaar or Myket market app by intent.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/**
 * Each page opens in its market's own app; when that app is not installed (no activity handles
 * the intent) the call throws ActivityNotFoundException.
 */
@BA.ShortName("AriaMarkets")
public class AriaMarkets {
    private static final String BAZAAR_PACKAGE = "com.farsitel.bazaar";
    private static final String MYKET_PACKAGE = "ir.mservices.market";

    /** The apps of the developer with the given Bazaar developer id. */
    public void Cafebazaar_SafheToseDahande(String developerId) {
        open(BAZAAR_PACKAGE, "bazaar://collection?slug=by_author&aid=" + Uri.encode(developerId));
    }

    /** The developer page of the app with the given package name in Myket. */
    public void Myket_SafheToseDahande(String packageName) {
        open(MYKET_PACKAGE, "myket://developer/" + Uri.encode(packageName));
    }

    private static void open(String marketPackage, String uri) {
        Context context = BA.applicationContext;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null)
            throw new ActivityNotFoundException("No app of " + marketPackage + " handles " + uri);
        context.startActivity(intent);
    }
}
