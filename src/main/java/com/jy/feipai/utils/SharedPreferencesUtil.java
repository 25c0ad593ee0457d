/*
 * Stores and reads typed values in one private preferences file named by FILLNAME, through a
 * lazily created singleton. Every method takes a Context and reopens the file into the static
 * field before using it, so no call depends on an earlier one. Writes go through apply.
 */
package com.jy.feipai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.jy.feipai.managers.F_EventManager;

import java.util.Map;

public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    private static SharedPreferences mSharedPreferences;

    private SharedPreferencesUtil() {
    }

    /**
     * Double-checked lazy creation; the lock is F_EventManager's class object, so it is shared
     * with any other code that synchronizes on that class.
     */
    public static SharedPreferencesUtil getInstance() {
        if (null == instance) {
            synchronized (F_EventManager.class) {
                if (null == instance) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Public and not final, so reassigning it changes the file that every later call opens.
     */
    public static String FILLNAME = "feipaiconfig";

    /**
     * Only String, Integer, Boolean, Float and Long values are written; any other type, or null,
     * adds nothing, though the empty edit is still applied.
     */
    public void saveData(Context context, String key, Object object) {
        mSharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getData right after already sees the new value.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * The type of defaultObject picks the getter, so the caller must pass a default of the stored
     * type, for example 0 for a key saved as Integer. A null or unsupported default returns null
     * without reading.
     */
    public Object getData(Context context, String key, Object defaultObject) {
        mSharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return mSharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mSharedPreferences.getInt(key, ((Integer) defaultObject).intValue());
        } else if (defaultObject instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, ((Boolean) defaultObject).booleanValue());
        } else if (defaultObject instanceof Float) {
            return mSharedPreferences.getFloat(key, ((Float) defaultObject).floatValue());
        } else if (defaultObject instanceof Long) {
            return mSharedPreferences.getLong(key, ((Long) defaultObject).longValue());
        } else {
            return null;
        }
    }

    public Map<String, ?> getAll(Context context) {
        mSharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        return mSharedPreferences.getAll();
    }

    public void remove(Context context, String key) {
        mSharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    public void clear(Context context) {
        mSharedPreferences = context.getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }
}
