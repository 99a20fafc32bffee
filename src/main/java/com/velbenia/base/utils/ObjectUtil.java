package com.velbenia.base.utils;

import java.lang.reflect.Method;

/**
 * 对象工具
 */
public class ObjectUtil {

    /**
     * Copies every property of src that dst can take: each public getter (getX/isX) of src whose
     * setter setX of the same type exists on dst is read and written through that setter, so an
     * observable dst notifies its bindings. A null src copies nothing.
     */
    public static void copyProperties(Object src, Object dst) throws Exception {
        if (src == null || dst == null) {
            return;
        }
        for (Method getter : src.getClass().getMethods()) {
            if (getter.getParameterTypes().length != 0 || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = getter.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2) {
                property = name.substring(2);
            } else {
                continue;
            }
            Method setter;
            try {
                setter = dst.getClass().getMethod("set" + property, getter.getReturnType());
            } catch (NoSuchMethodException e) {
                continue;
            }
            setter.invoke(dst, getter.invoke(src));
        }
    }
}
