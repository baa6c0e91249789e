// Stand-in for the B4A runtime's Common keywords (toasts, dialogs, module calls, waits, bitmaps, units), written from the app's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final File File = new File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final B4AApplication Application = new B4AApplication();

    public static class Gravity {
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
        public static final int BOTTOM = android.view.Gravity.BOTTOM;
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    private static final Random random = new Random();
    private static WeakReference<ProgressDialog> progressDialog;

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = ba.currentActivity();
        if (a == null || a.isFinishing())
            return;
        ProgressDialog pd = new ProgressDialog(a);
        pd.setMessage(text);
        pd.setCancelable(cancelable);
        pd.show();
        progressDialog = new WeakReference<ProgressDialog>(pd);
    }

    public static void ProgressDialogHide() {
        ProgressDialog pd = progressDialog == null ? null : progressDialog.get();
        if (pd != null && pd.isShowing())
            pd.dismiss();
        progressDialog = null;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Activity a = ba.currentActivity();
        if (a == null || a.isFinishing())
            return;
        AlertDialog d = new AlertDialog.Builder(a).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        anywheresoftware.b4a.Msgbox.show(d);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                resume(sub, ba, null);
            }
        }, Math.max(0, milliseconds));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.addWaiter(event, sub, sender);
    }

    private static void resume(BA.ResumableSub sub, BA ba, Object[] result) {
        try {
            sub.resume(ba, result);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    // ---- modules -------------------------------------------------------------------------

    private static Class<?> moduleClass(BA ba, Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        String name = String.valueOf(component);
        try {
            return Class.forName(name.length() == 0 ? ba.className : BA.packageName + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static BA processBAOf(Class<?> module) {
        try {
            Field f = module.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Intent intentFor(Object target) {
        if (target instanceof Intent)
            return (Intent) target;
        return new Intent(BA.applicationContext, (Class<?>) target);
    }

    public static void StartActivity(BA ba, Object activity) {
        if (activity instanceof String)
            activity = moduleClass(ba, activity);
        Intent i = intentFor(activity);
        Activity a = ba.currentActivity();
        if (a != null)
            a.startActivity(i);
        else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) {
        if (service instanceof String)
            service = moduleClass(ba, service);
        BA.applicationContext.startService(intentFor(service));
    }

    public static boolean IsPaused(BA ba, Object component) {
        BA p = processBAOf(moduleClass(ba, component));
        return p == null || p.isActivityPaused();
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        return callSub(ba, component, sub, argument);
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA p = processBAOf(moduleClass(ba, component));
        if (p == null || p.isActivityPaused())
            return "";
        return p.raiseEvent(null, sub, args);
    }

    private static final HashMap<String, ArrayList<Object[]>> delayedCalls = new HashMap<String, ArrayList<Object[]>>();

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object argument1, Object argument2) {
        callSubDelayed(ba, component, sub, argument1, argument2);
    }

    /** Calls the sub once the module runs, starting the module first when it does not. */
    private static void callSubDelayed(BA ba, Object component, String sub, Object... args) {
        Class<?> module = moduleClass(ba, component);
        BA p = processBAOf(module);
        if (p != null && !p.isActivityPaused()) {
            postCall(p, sub, args);
            return;
        }
        synchronized (delayedCalls) {
            ArrayList<Object[]> list = delayedCalls.get(module.getName());
            if (list == null)
                delayedCalls.put(module.getName(), list = new ArrayList<Object[]>());
            list.add(new Object[]{sub, args});
        }
        if (Service.class.isAssignableFrom(module))
            StartService(ba, module);
        else
            StartActivity(ba, module);
    }

    private static void postCall(final BA p, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            public void run() {
                p.raiseEvent2(null, true, sub, false, args);
            }
        });
    }

    /** Runs the calls that waited for this module, now that it is running. */
    public static void deliverDelayedCalls(String moduleClassName) {
        ArrayList<Object[]> list;
        synchronized (delayedCalls) {
            list = delayedCalls.remove(moduleClassName);
        }
        if (list == null)
            return;
        try {
            BA p = processBAOf(Class.forName(moduleClassName));
            for (Object[] call : list)
                postCall(p, (String) call[0], (Object[]) call[1]);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ExitApplication() {
        for (Activity a : BA.runningActivities())
            a.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- values --------------------------------------------------------------------------

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static Map createMap(Object[] keysValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysValues.length; i += 2)
            m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int length) {
        return (int) (length * metrics().density);
    }

    private static int parentSize(BA ba, boolean width) {
        if (ba.vg != null) {
            int s = width ? ba.vg.getWidth() : ba.vg.getHeight();
            if (s == 0 && ba.vg.getLayoutParams() != null)
                s = width ? ba.vg.getLayoutParams().width : ba.vg.getLayoutParams().height;
            if (s > 0)
                return s;
        }
        return width ? metrics().widthPixels : metrics().heightPixels;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (parentSize(ba, true) * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (parentSize(ba, false) * percentage / 100);
    }

    public static class LayoutValues {
        public int Width, Height;

        /** Diagonal in inches. */
        public double getApproximateScreenSize() {
            DisplayMetrics dm = metrics();
            return Math.sqrt(Math.pow(Width / dm.xdpi, 2) + Math.pow(Height / dm.ydpi, 2));
        }
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        DisplayMetrics dm = metrics();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    /** Only the empty format is used: the value as B4A prints it. */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void LogImpl(String line, String message, int color) {
        BA.Log(message);
    }

    public static Object LastException(BA ba) {
        return ba.getLastException();
    }
}
