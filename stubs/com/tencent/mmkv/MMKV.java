// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
// Each MMKV id is kept in the SharedPreferences file "mmkv_<id>", so values persist for real;
// doubles are kept as their long bits, byte arrays and Parcelables as Base64 text.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context context;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Unlike MMKV, which loads its native library and keeps its files under the returned
     * directory, this stub only keeps the application context; it returns the same path but writes
     * nothing there, since values live in SharedPreferences files.
     */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored: every id gets one MODE_PRIVATE SharedPreferences file, cached
     * per id in this process, so MULTI_PROCESS_MODE gives none of the cross-process sharing that
     * MMKV provides.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) { return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, String value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putString(key, value).commit();
    }
    public boolean encode(String key, Set<String> value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putStringSet(key, value).commit();
    }
    public boolean encode(String key, byte[] value) {
        return value == null ? prefs.edit().remove(key).commit() : encode(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }
    public boolean encode(String key, Parcelable value) {
        if (value == null) return prefs.edit().remove(key).commit();
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) {
        try { return prefs.getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }
    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        try { return Double.longBitsToDouble(prefs.getLong(key, 0L)); } catch (ClassCastException e) { return defaultValue; }
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try { return prefs.getStringSet(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = decodeString(key, null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) return defaultValue;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }
    public long count() { return prefs.getAll().size(); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) editor.remove(key);
        editor.commit();
    }
    public void clearAll() { prefs.edit().clear().commit(); }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return decodeStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public SharedPreferences.Editor edit() { return this; }
    /**
     * MMKV throws UnsupportedOperationException here; this stub registers the listener on the
     * backing SharedPreferences, so it fires on each encode, put or remove.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor: each change is written at once
    @Override public SharedPreferences.Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public SharedPreferences.Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public SharedPreferences.Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public SharedPreferences.Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
