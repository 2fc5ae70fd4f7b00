/*
 * Wraps MMKV's default key-value store behind a lazily created singleton, so callers save and read
 * typed values by string key. getInstance creates the wrapper and binds the shared static store,
 * and every other method forwards to that store. Reads pass fixed defaults, so a missing key
 * yields zero, false, an empty string or an empty set rather than a failure.
 */
package com.m7.imkfsdk.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MMKVUtil {

    /**
     * Set only inside getInstance and read by every instance method without a null check, so
     * getInstance must run before any of them.
     */
    private static MMKV smMKV;
    private static MMKVUtil mKvUtil;

    public static MMKVUtil getInstance() {
        if (mKvUtil == null) {
            synchronized (MMKVUtil.class) {
                if (mKvUtil == null) {
                    mKvUtil = new MMKVUtil();
                }
            }
        }
        // The store is bound outside the locked block, on the first call that finds it unset.
        if (smMKV == null) {
            smMKV = MMKV.defaultMMKV();
        }
        return mKvUtil;
    }

    /**
     * Picks the store call by runtime type. A null obj matches no branch and throws
     * NullPointerException at toString(); Parcelables also end in the string branch.
     */
    @SuppressWarnings("unchecked")
    public void encode(String key, Object obj) {
        if (obj instanceof String) {
            smMKV.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            smMKV.encode(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            smMKV.encode(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            smMKV.encode(key, (Float) obj);
        } else if (obj instanceof Long) {
            smMKV.encode(key, (Long) obj);
        } else if (obj instanceof Double) {
            smMKV.encode(key, (Double) obj);
        } else if (obj instanceof byte[]) {
            smMKV.encode(key, (byte[]) obj);
        } else if (obj instanceof Set) {
            // The cast is unchecked, so the set's elements are not checked as Strings here.
            smMKV.encode(key, (Set<String>) obj);
        } else {
            // Any other type is stored as its string form
            smMKV.encode(key, obj.toString());
        }
    }

    /**
     * A missing key returns 0; the other no-default readers below likewise use false, "", an empty
     * set, 0.0F, 0.0 or 0L.
     */
    public Integer decodeInt(String key) {
       return smMKV.decodeInt(key, 0);
    }

    public Boolean decodeBoolean(String key) {

        return smMKV.decodeBool(key, false);
    }

    public String decodeString(String key) {

        return smMKV.decodeString(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        return smMKV.decodeStringSet(key, Collections.<String>emptySet());
    }

    public Float decodeFloat(String key) {
        return smMKV.decodeFloat(key, 0.0F);
    }

    public Double decodeDouble(String key) {
        return smMKV.decodeDouble(key, 0.0);
    }

    /**
     * No default is passed here, unlike the other readers.
     */
    public byte[] decodeBytes(String key) {
        return smMKV.decodeBytes(key);
    }

    public Long decodeLong(String key) {
        return smMKV.decodeLong(key, 0L);
    }

    public Integer decodeIntWithDefault(String key, int defaultValue) {
        return smMKV.decodeInt(key, defaultValue);
    }
    public Long decodeLongDefault(String key, long defaultValue) {
        return smMKV.decodeLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return smMKV.decodeString(key, defaultValue);
    }
    /**
     * Same call as the two-argument decodeString above.
     */
    public String decodeStringWithDefault(String key, String defaultValue) {
        return smMKV.decodeString(key, defaultValue);
    }

    public Parcelable decodeParcelable(String key) {
        // Passing null as the default, so an absent key returns null.
        return smMKV.decodeParcelable(key, null);
    }

    public void removeValueForKey(String key) {
        smMKV.removeValueForKey(key);
    }

    /**
     * Each key in the array is removed in one call.
     */
    public void removeValuesForKeys(String[] key) {
        smMKV.removeValuesForKeys(key);
    }

    public void clearAll() {
        smMKV.clearAll();
    }
}
