// Stand-in for the B4A runtime's BA class: module context, sub lookup and event dispatch, written from the app's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;

    /** State shared by a module's process BA and its activity BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
        final ArrayList<Object[]> waiters = new ArrayList<Object[]>();
    }

    public final Context context;
    public final Activity activity;
    public Service service;
    public final BA processBA;
    public final BALayout vg;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (activity != null)
            activities.add(new WeakReference<Activity>(activity));
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
    }

    private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

    /** The activities of this process that are not finished yet. */
    public static ArrayList<Activity> runningActivities() {
        ArrayList<Activity> list = new ArrayList<Activity>();
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a.isFinishing() || a.isDestroyed())
                it.remove();
            else if (!list.contains(a))
                list.add(a);
        }
        return list;
    }

    private BA subsOwner() {
        return processBA == null ? this : processBA;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** True when the module has the sub, or a Wait For is waiting for that event. */
    public boolean subExists(String sub) {
        BA owner = subsOwner();
        String name = sub.toLowerCase(cul);
        if (owner.htSubs != null && owner.htSubs.containsKey(name))
            return true;
        synchronized (sharedProcessBA.waiters) {
            for (Object[] w : sharedProcessBA.waiters)
                if (w[0].equals(name))
                    return true;
        }
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value)
            anywheresoftware.b4a.keywords.Common.deliverDelayedCalls(className);
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** The activity of this module while it is shown, else null. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** This app registers no hooks, so none runs and normal handling goes on. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /** No module of this app starts an activity for a result, so a result has nobody to reach. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BA.LogInfo("activity result " + requestCode + " not awaited");
    }

    /** Called by Common.WaitFor: the next raise of the event resumes the sub with its parameters. */
    public void addWaiter(String event, ResumableSub sub, Object sender) {
        sharedProcessBA.waiters.add(new Object[]{event.toLowerCase(cul), sub, sender});
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA owner = subsOwner();
        String name = event.toLowerCase(cul);
        if (owner.isActivityPaused() && !allowDuringPause) {
            LogInfo("event " + name + " ignored: module paused");
            return null;
        }
        Object result = null;
        Method m = owner.htSubs == null ? null : owner.htSubs.get(name);
        if (m != null)
            result = invoke(m, params);
        else if (throwErrorIfMissingSub)
            throw new RuntimeException("Sub " + name + " was not found.");
        resumeWaiters(name, sender, params);
        return result;
    }

    private void resumeWaiters(String name, Object sender, Object[] params) {
        ArrayList<ResumableSub> ready = new ArrayList<ResumableSub>();
        synchronized (sharedProcessBA.waiters) {
            for (Iterator<Object[]> it = sharedProcessBA.waiters.iterator(); it.hasNext(); ) {
                Object[] w = it.next();
                if (w[0].equals(name) && (w[2] == null || w[2] == sender)) {
                    ready.add((ResumableSub) w[1]);
                    it.remove();
                }
            }
        }
        for (ResumableSub rs : ready) {
            try {
                rs.resume(subsOwner(), params == null ? new Object[0] : params);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }
    }

    private static Object invoke(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = coerce(params != null && i < params.length ? params[i] : null, types[i]);
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object coerce(Object o, Class<?> type) {
        if (o instanceof Number && type.isPrimitive()) {
            Number n = (Number) o;
            if (type == int.class) return n.intValue();
            if (type == long.class) return n.longValue();
            if (type == double.class) return n.doubleValue();
            if (type == float.class) return n.floatValue();
        }
        return o;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        android.util.Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        android.util.Log.i("B4A", String.valueOf(msg));
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        java.math.BigDecimal d = new java.math.BigDecimal(value).setScale(10, java.math.RoundingMode.HALF_UP);
        return d.stripTrailingZeros().toPlainString();
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (test != null && test.equals(values[i]))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** A sub that waits: the generated code keeps its place in state and returns, to be resumed later. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }
}
