package com.m7.imkfsdk.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * Shared wrapper around one static smMKV. No other method sets smMKV, so getInstance() must run
 * first or each method throws NullPointerException.
 */
public class MMKVUtil {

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
        // This check runs on every call, outside the lock, so smMKV is set on the first call even
        // when the singleton already exists.
        if (smMKV == null) {
            smMKV = MMKV.j();
        }
        return mKvUtil;
    }

    /**
     * Picks the store call by runtime type. A null obj matches no branch and throws
     * NullPointerException at toString(); sets and Parcelables also end in the string branch.
     */
    public void encode(String key, Object obj) {
        if (obj instanceof String) {
            smMKV.o(key, (String) obj);
        } else if (obj instanceof Integer) {
            smMKV.m(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            smMKV.p(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            smMKV.l(key, (Float) obj);
        } else if (obj instanceof Long) {
            smMKV.n(key, (Long) obj);
        } else if (obj instanceof Double) {
            smMKV.k(key, (Double) obj);
        } else if (obj instanceof byte[]) {
            smMKV.q(key, (byte[]) obj);
        } else {
            // Any other type is stored as its string form
            smMKV.o(key, obj.toString());
        }
    }

    public Integer decodeInt(String key) {
       return smMKV.e(key, 0);
    }

    public Boolean decodeBoolean(String key) {

        return smMKV.a(key, false);
    }

    public String decodeString(String key) {

        return smMKV.h(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        return smMKV.i(key, Collections.<String>emptySet());
    }

    public Float decodeFloat(String key) {
        return smMKV.d(key, 0.0F);
    }

    public Double decodeDouble(String key) {
        return smMKV.c(key, 0.0);
    }

    public byte[] decodeBytes(String key) {
        return smMKV.b(key);
    }

    public Long decodeLong(String key) {
        return smMKV.f(key, 0L);
    }

    public Integer decodeIntWithDefault(String key, int defaultValue) {
        return smMKV.e(key, defaultValue);
    }
    public Long decodeLongDefault(String key, long defaultValue) {
        return smMKV.f(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return smMKV.h(key, defaultValue);
    }
    /**
     * Makes the same call as decodeString(key, defaultValue).
     */
    public String decodeStringWithDefault(String key, String defaultValue) {
        return smMKV.h(key, defaultValue);
    }

    public Parcelable decodeParcelable(String key) {
        return smMKV.g(key, null);
    }

    public void removeValueForKey(String key) {
        smMKV.u(key);
    }

    public void removeValuesForKeys(String[] key) {
        smMKV.removeValuesForKeys(key);
    }

    public void clearAll() {
        smMKV.clearAll();
    }
}
