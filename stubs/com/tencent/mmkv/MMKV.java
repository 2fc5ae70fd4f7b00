// Stand-in for Tencent MMKV's MMKV (the served AAR holds only Android native code, which cannot load here): a key/value store per id, kept in memory and saved to <files dir>/mmkv/<id> after every change.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds the values of one id. Values keep their Java type (String, Integer, Long,
 * Float, Double, Boolean, byte[] or a set of strings) and are written to the instance's file after
 * each encode or removal, so a later process reading the same files dir sees them.
 */
public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";

    private static final int T_STRING = 1, T_INT = 2, T_LONG = 3, T_FLOAT = 4, T_DOUBLE = 5,
            T_BOOL = 6, T_BYTES = 7, T_STRING_SET = 8;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /**
     * Sets the root folder to the app's files dir + "/mmkv" and returns it. Calling it again with
     * another files dir (a new app) drops the instances that were opened under the old one.
     */
    public static String initialize(Context context) {
        String dir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        synchronized (instances) {
            if (!dir.equals(rootDir)) {
                instances.clear();
            }
            rootDir = dir;
        }
        return dir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- encode ----

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    // ---- decode ----

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        // The four number decoders convert whatever number is stored (a stored float 2.5f decodes
        // as int 2), while MMKV keeps no type tag with a value, so reading a key as another type
        // than it was written with does not convert like this there.
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    /**
     * Nothing in this stand-in stores a Parcelable (the code never encodes one), so this answers
     * null, as MMKV does for a missing key.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return null;
    }

    // ---- removal ----

    public void removeValueForKey(String key) {
        synchronized (values) {
            if (values.remove(key) != null) {
                save();
            }
        }
    }

    public void removeValuesForKeys(String[] keys) {
        synchronized (values) {
            for (String key : keys) {
                values.remove(key);
            }
            save();
        }
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    // ---- storage ----

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        // Reads this stub's own layout (an entry count, then key, type byte and value for each
        // entry), not MMKV's protobuf-encoded file, so a file written by the real library does not
        // load as its values here.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int count = in.readInt();
            for (int idx = 0; idx < count; idx++) {
                String key = in.readUTF();
                int type = in.readByte();
                Object value;
                switch (type) {
                    case T_STRING: value = readString(in); break;
                    case T_INT: value = in.readInt(); break;
                    case T_LONG: value = in.readLong(); break;
                    case T_FLOAT: value = in.readFloat(); break;
                    case T_DOUBLE: value = in.readDouble(); break;
                    case T_BOOL: value = in.readBoolean(); break;
                    case T_STRING_SET: {
                        Set<String> set = new HashSet<>();
                        for (int n = in.readInt(); n > 0; n--) {
                            set.add(readString(in));
                        }
                        value = set;
                        break;
                    }
                    case T_BYTES: {
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        value = bytes;
                        break;
                    }
                    default:
                        throw new IOException("unknown value type " + type);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + file + ", starting empty", e);
            values.clear();
        }
    }

    /** Writes all values to a temporary file and renames it over the old one. */
    private boolean save() {
        // Every change rewrites the whole file here, unlike MMKV, which appends each change to a
        // memory-mapped file and rewrites it only when compacting.
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object v = entry.getValue();
                if (v instanceof String) {
                    out.writeByte(T_STRING);
                    writeString(out, (String) v);
                } else if (v instanceof Integer) {
                    out.writeByte(T_INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(T_LONG);
                    out.writeLong((Long) v);
                } else if (v instanceof Float) {
                    out.writeByte(T_FLOAT);
                    out.writeFloat((Float) v);
                } else if (v instanceof Double) {
                    out.writeByte(T_DOUBLE);
                    out.writeDouble((Double) v);
                } else if (v instanceof Boolean) {
                    out.writeByte(T_BOOL);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Set) {
                    out.writeByte(T_STRING_SET);
                    out.writeInt(((Set<?>) v).size());
                    for (Object s : (Set<?>) v) {
                        writeString(out, (String) s);
                    }
                } else {
                    byte[] bytes = (byte[]) v;
                    out.writeByte(T_BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            return false;
        }
        if (!tmp.renameTo(file)) {
            Log.e(TAG, "cannot replace " + file);
            return false;
        }
        return true;
    }

    /** Strings may be longer than writeUTF allows, so they go as length + UTF-8 bytes. */
    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
