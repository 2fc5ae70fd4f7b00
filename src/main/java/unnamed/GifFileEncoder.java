/*
 * Combines three roles in one class: a Glide encoder that writes a GIF drawable's source bytes to
 * a file, a singleton wrapper over the default MMKV store, and static null-check and exception
 * helpers. getInstance creates the single instance and also fills the shared static mmkvStore. It
 * must run before getBoolean, getInt, getString or putValue, because they all read that field.
 * Every check helper throws through trimStackTraceTo, so the reported stack trace starts at the
 * caller rather than inside this class.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public class GifFileEncoder implements ResourceEncoder {
    public static MMKV mmkvStore;

    public static GifFileEncoder instance;

    public GifFileEncoder(int i) {}

    /**
     * Double-checked creation under the class lock, so concurrent first calls end up sharing one
     * instance.
     */
    public static GifFileEncoder getInstance() {
        if (instance == null) {
            synchronized (GifFileEncoder.class) {
                if (instance == null) {
                    instance = new GifFileEncoder(0);
                }
            }
        }
        // The store is filled lazily on each call until set, separately from the instance check.
        if (mmkvStore == null) {
            mmkvStore = MMKV.defaultMMKV();
        }
        return instance;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The Resource passed in must wrap a GifDrawable; anything else fails the cast.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean success = false;
        try {
            ByteBuffer buffer = drawable.getBuffer();
            // A read-only view is written, so the drawable's own buffer is left as it was.
            ByteBufferUtil.toFile(buffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for the
            // tag; either way the method returns false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide these bytes are the original source data rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Missing keys read back as false and 0 for the two number and flag getters below.
     */
    public Boolean getBoolean(String key) {
        return mmkvStore.decodeBool(key, false);
    }

    public Integer getInt(String key) {
        return mmkvStore.decodeInt(key, 0);
    }

    public String getString(String key) {
        return mmkvStore.decodeString(key, "");
    }

    /**
     * Three-way comparison, for example compareInts(2, 5) gives -1, (5, 5) gives 0 and (7, 5)
     * gives 1.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        }
        return 1;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }


    /**
     * Throws IllegalStateException with a message formed as the name followed by " must not be
     * null".
     */
    public static void checkStateNotNull(Object obj, String name) {
        if (obj == null) {
            IllegalStateException exception = new IllegalStateException(PairConcat.join(name, " must not be null"));
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message);
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }

    public static void checkNotNullNamed(Object obj, String name) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(PairConcat.join(name, " must not be null"));
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }

    public static void checkNotNullParameter(Object obj, String param) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(buildNullParameterMessage(param));
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }

    public static void checkNotNullArgument(Object obj, String param) {
        if (obj == null) {
            IllegalArgumentException exception = new IllegalArgumentException(buildNullParameterMessage(param));
            throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
        }
    }


    /**
     * Builds the message from the class and method names at index 4 of the current thread's stack
     * trace, followed by the parameter name.
     */
    public static String buildNullParameterMessage(String param) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return BuilderConcat.of("Parameter specified as non-null is null: method ", caller.getClassName(), ".",
                caller.getMethodName(), ", parameter ").append(param).toString();
    }

    /**
     * Always throws; both variants carry the same message.
     */
    public static void throwReifiedOnlyInlinable() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwReifiedOnlyInlinableAlt() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Cuts every frame up to and including the last frame whose class name equals
     * lastRetainedClass. For frames [Helper, Helper, Caller, Outer] with lastRetainedClass Helper,
     * the last match is at index 1, so Caller and Outer remain.
     */
    public static <T extends Throwable> T trimStackTraceTo(T throwable, String lastRetainedClass) {
        StackTraceElement[] elements = throwable.getStackTrace();
        int elementsLength = elements.length;
        // If no frame matches, the index stays -1 and the copy starts at 0, so the trace is kept
        // whole.
        int lastRetainedIndex = -1;
        for (int i = 0; i < elementsLength; i++) {
            if (lastRetainedClass.equals(elements[i].getClassName())) {
                lastRetainedIndex = i;
            }
        }
        StackTraceElement[] trimStackTrace = Arrays.copyOfRange(elements, lastRetainedIndex + 1, elementsLength);
        throwable.setStackTrace(trimStackTrace);
        return throwable;
    }

    public static void throwKotlinNullPointer() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
    }

    /**
     * The message is "lateinit property ", the property name, then " has not been initialized",
     * joined in that order.
     */
    public static void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(TripleConcat.join("lateinit property ", propertyName, " has not been initialized"));
        throw trimStackTraceTo(exception, GifFileEncoder.class.getName());
    }

    /**
     * Picks the MMKV encode overload by the value's runtime type; the listed types do not overlap,
     * so branch order does not change the result.
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            mmkvStore.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkvStore.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkvStore.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkvStore.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mmkvStore.encode(key, (Long) value);
        } else if (value instanceof Double) {
            mmkvStore.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            mmkvStore.encode(key, (byte[]) value);
        } else {
            // Any other type is stored as its toString text, so reading it back needs getString.
            mmkvStore.encode(key, value.toString());
        }
    }
}
