// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file, binds its named views to the module and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();

        ViewWrapperAndAnchor(View view) {
            vw.setObject(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** 1 on the 320x480 dip design screen; grows with the screen's diagonal, by the scale rate. */
    static double scaleFactor() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
        return 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = scaleFactor();
        if (f == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            w.setLeft((int) (w.getLeft() * f));
            w.setTop((int) (w.getTop() * f));
            if (w.getObject().getLayoutParams().width >= 0)
                w.setWidth((int) (w.getWidth() * f));
            if (w.getObject().getLayoutParams().height >= 0)
                w.setHeight((int) (w.getHeight() * f));
            if (w.getObject() instanceof TextView) {
                TextView tv = (TextView) w.getObject();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * f));
            }
        }
    }

    /** Inflates res/layout/name.xml into parent, binds each tagged view to the module field _tag, then runs LS_name. */
    public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
        name = name.toLowerCase(BA.cul);
        int id = BA.applicationContext.getResources().getIdentifier(name, "layout", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Layout file not found: " + name);
        int before = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = before; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), views);
        for (java.util.Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(e.getKey(), e.getValue().vw.getObject(), ba);
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getLayoutParams().width;
        int height = parent.getHeight() > 0 ? parent.getHeight() : parent.getLayoutParams().height;
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        try {
            general.invoke(null, views, width, height, BA.applicationContext.getResources().getDisplayMetrics().density);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static void collect(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (v.getTag() instanceof String)
            views.put(((String) v.getTag()).toLowerCase(BA.cul), new ViewWrapperAndAnchor(v));
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                collect(g.getChildAt(i), views);
        }
    }

    @SuppressWarnings("unchecked")
    private static void bind(String name, View view, BA ba) throws Exception {
        ViewWrapper<View> wrapper = null;
        Field f;
        try {
            f = Class.forName(ba.className).getField("_" + name);
        } catch (NoSuchFieldException e) {
            f = null;
        }
        if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
            Object owner = Modifier.isStatic(f.getModifiers()) ? null : ba.activity;
            if (owner == null && !Modifier.isStatic(f.getModifiers()))
                f = null;
            else {
                wrapper = (ViewWrapper<View>) f.get(owner);
                if (wrapper == null) {
                    wrapper = (ViewWrapper<View>) f.getType().getConstructor().newInstance();
                    f.set(owner, wrapper);
                }
            }
        }
        if (wrapper == null)
            wrapper = new ConcreteViewWrapper();
        wrapper.setObject(view);
        wrapper.innerInitialize(ba, name, true);
    }
}
