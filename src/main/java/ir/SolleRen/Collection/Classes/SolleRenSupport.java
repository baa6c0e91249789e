/*
 * Gathers device and app helpers for B4A code under the short name SolleRenSupport: network
 * checks, starting install or uninstall of a package, package queries, SDK level, storage state,
 * vibration and the foreground task's package. Each call reaches Android services through the
 * context of the BA object passed in, and the class keeps no state between calls. SolleRenSecurity
 * reads the SDK level through the static getSDKVersion.
 */
package ir.SolleRen.Collection.Classes;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.util.List;

@BA.ShortName("SolleRenSupport")
public class SolleRenSupport {

    //Sets the IME option (EditorInfo.IME_ACTION_* value) of the given EditText
    public void setSoftKeyboardIMEOption(EditText SoftEditText, int option) {
        SoftEditText.setImeOptions(option);
    }

    /**
     * Uses isConnectedOrConnecting, so a network that is still connecting already counts as
     * available; a missing active network, or any exception, gives false.
     */
    public boolean IsInternetAvailable(BA ba) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr.getActiveNetworkInfo() != null) {
                return conMgr.getActiveNetworkInfo().isConnectedOrConnecting();
            }

            return false;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Stricter than IsInternetAvailable: only a fully connected active network returns true.
     */
    public boolean IsInternetConnected(BA ba) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr.getActiveNetworkInfo() != null) {
                return conMgr.getActiveNetworkInfo().isConnected();
            }

            return false;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Requires a connected active network, then rates its type and subtype with IsConnectionFast.
     */
    public boolean IsInternetFastConnectivity(BA ba) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conMgr.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return IsConnectionFast(info.getType(), info.getSubtype());
            }

            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Wi-Fi always counts as fast and any type other than Wi-Fi or mobile counts as slow. For
     * mobile, UMTS, EVDO, HSPA, HSPA+, eHRPD and LTE subtypes are fast, while GPRS, EDGE, CDMA,
     * 1xRTT, iDEN, unknown and unlisted subtypes are slow.
     */
    private static boolean IsConnectionFast(int type, int subType) {
        boolean isFast = false;
        if (type == ConnectivityManager.TYPE_WIFI) {
            isFast = true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    isFast = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    isFast = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    isFast = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    isFast = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    isFast = true;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    isFast = true;
                    break;

                case TelephonyManager.NETWORK_TYPE_IDEN:
                    isFast = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    isFast = false;
                    break;

                default:
                    isFast = false;
                    break;
            }
        } else {
            isFast = false;
        }

        return isFast;
    }

    public boolean InstallAPK(BA ba, String apkFilePath) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        File f = new File(apkFilePath);
        boolean installed = false;
        // The install is launched only for an existing, non-empty regular file; otherwise the
        // method returns false and starts nothing.
        if (f != null & f.exists() & f.isFile() & f.length() > 0) {
            // From Android 7 a file:// link may not leave the app; the installer reads the file through the app's FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider", so the app must declare a
                // FileProvider with that authority and paths that cover the file, or getUriForFile
                // throws.
                intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(ba.context, ba.context.getPackageName() + ".provider", f), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else
                intent.setDataAndType(Uri.parse("file://" + apkFilePath), "application/vnd.android.package-archive");
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ba.context.startActivity(intent);
            // True means the installer screen was started, not that the package was installed.
            installed = true;
        }
        return installed;
    }

    public boolean UninstallAPK(BA ba, String PackageName) {
        boolean uninstall = false;
        // A null or empty name returns false without starting anything.
        if (PackageName != null && PackageName.length() != 0) {
            final Intent intent = new Intent(Intent.ACTION_DELETE,
                    Uri.parse(new StringBuilder(32).append("package:")
                            .append(PackageName).toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ba.context.startActivity(intent);
            // True means the uninstall prompt was started, not that the app was removed.
            uninstall = true;
        }
        return uninstall;
    }

    public static boolean IsAppInstalled(BA ba, String PackageName) {
        PackageManager pm = ba.context.getPackageManager();
        boolean app_installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when no package has that name, which is
            // the only case that gives false.
            pm.getPackageInfo(PackageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getPackageName(BA ba) {
        // Lowercased and trimmed, so the result may differ in case from the real package name.
        return ba.context.getPackageName().toLowerCase().trim();
    }

    public boolean IsSDCardAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        // Read-only media also counts as available.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        } else
            return false;
    }

    public void Vibrate(BA ba, int milliseconds) {
        Vibrator v = (Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE);
        // Uses the deprecated vibrate(long) overload; the int is widened to milliseconds.
        v.vibrate(milliseconds);
    }

    @SuppressWarnings("deprecation")
    public String getTopActivityPackageName(BA ba) {
        if (ba.context == null) return null;

        ActivityManager activityManager = (ActivityManager) ba.context.
                getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for one task only, the most recent; on newer Android versions this list may hold
        // only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        if (runningTaskInfo == null || runningTaskInfo.size() < 1) {
            return null;
        }
        try {
            // A null topActivity throws here and is caught, so the method returns null.
            return runningTaskInfo.get(0).topActivity.getPackageName();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
