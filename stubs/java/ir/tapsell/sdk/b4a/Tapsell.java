// Stand-in for the Tapsell ad SDK's B4A wrapper (the ad service is not rebuilt): it never has an ad of its own.
package ir.tapsell.sdk.b4a;

import anywheresoftware.b4a.BA;

/**
 * Events go to the BA given to initialize with the fixed prefix "tapsell". Nothing here ever
 * raises tapsell_onadavailable: an ad exists only when a caller raises that event itself.
 * showAd "shows" the given ad at once and raises tapsell_onadshowfinished(zoneId = "" (showAd names no zone), adId, true, false)
 * from the main looper.
 */
@BA.ShortName("Tapsell")
public class Tapsell {
    private static final String EVENT_PREFIX = "tapsell";

    private BA ba;

    public void initialize(BA ba, String appKey) {
        this.ba = ba;
    }

    public void showAd(String adId, boolean backDisabled, boolean immersiveMode, int rotationMode, boolean showDialog) {
        if (ba == null) {
            BA.LogInfo("Tapsell.showAd before initialize: " + adId);
            return;
        }
        ba.raiseEventFromUI(this, EVENT_PREFIX + "_onadshowfinished", "", adId, true, false);
    }
}
