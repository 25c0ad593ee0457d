package com.jy.feipai.http.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for generic types.
 */
public class Utils {

    /**
     * For a parameterized type, the class of its type argument i (Foo for List&lt;Foo&gt;);
     * for a plain class, the class itself.
     */
    public static Class getClass(Type type, int i) {
        if (type instanceof ParameterizedType) {
            return toClass(((ParameterizedType) type).getActualTypeArguments()[i]);
        }
        return toClass(type);
    }

    private static Class toClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        } else if (type instanceof TypeVariable) {
            return toClass(((TypeVariable) type).getBounds()[0]);
        } else if (type instanceof WildcardType) {
            return toClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }
}
