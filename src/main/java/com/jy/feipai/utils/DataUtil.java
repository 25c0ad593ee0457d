package com.jy.feipai.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable object into text (Base64 of its Java serialization) and back.
 */
public class DataUtil {

    /**
     * Returns "" when the object cannot be serialized.
     */
    public static String Object2String(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            F_log.e("DataUtil", "Object2String failed", e);
            return "";
        }
    }

    /**
     * Returns null when the text does not hold an object of that class.
     */
    public static <T> T String2Object(String text, Class<T> clazz) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return clazz.isInstance(object) ? clazz.cast(object) : null;
        } catch (Exception e) {
            F_log.e("DataUtil", "String2Object failed", e);
            return null;
        }
    }
}
