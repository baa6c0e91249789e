// Stand-in for the B4A JavaObject library: calls methods and reads fields of any object by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The shown activity of the module, else its context. */
    public void InitializeContext(BA ba) {
        setObject(ba.currentActivity() != null ? ba.currentActivity() : ba.context);
    }

    private static Class<?> boxed(Class<?> c) {
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return c;
    }

    private static final Class<?>[] widening = {Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class};

    private static boolean fits(Class<?> param, Object arg) {
        if (arg == null)
            return !param.isPrimitive();
        Class<?> p = boxed(param), a = arg.getClass();
        if (p.isAssignableFrom(a))
            return true;
        if (!param.isPrimitive())
            return false;
        int ia = java.util.Arrays.asList(widening).indexOf(a), ip = java.util.Arrays.asList(widening).indexOf(p);
        return ia >= 0 && ip >= 0 && ia <= ip;
    }

    private static Object convert(Class<?> param, Object arg) {
        if (!(arg instanceof Number) || !param.isPrimitive())
            return arg;
        Number n = (Number) arg;
        if (param == long.class) return n.longValue();
        if (param == float.class) return n.floatValue();
        if (param == double.class) return n.doubleValue();
        if (param == short.class) return n.shortValue();
        return arg;
    }

    public Object RunMethod(String methodName, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(methodName) || types.length != args.length)
                continue;
            boolean ok = true;
            for (int i = 0; ok && i < args.length; i++)
                ok = fits(types[i], args[i]);
            if (!ok)
                continue;
            Object[] converted = new Object[args.length];
            for (int i = 0; i < args.length; i++)
                converted[i] = convert(types[i], args[i]);
            try {
                return m.invoke(target instanceof Class ? null : target, converted);
            } catch (InvocationTargetException e) {
                throw (Exception) e.getCause();
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + methodName);
    }

    public JavaObject RunMethodJO(String methodName, Object[] params) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(methodName, params));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        return target.getClass().getField(field).get(target);
    }
}
