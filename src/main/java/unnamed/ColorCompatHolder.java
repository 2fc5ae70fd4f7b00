package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colour and drawable lookups through ContextCompat. The screens reach the same two lookups
 * through several nested names and static fields; all of them are this class.
 */
public class ColorCompatHolder {

    public static final Object lock = new Object();

    public static final ColorCompatHolder instance = new ColorCompatHolder();
    public static final ColorCompatHolder resolver = instance;
    public static final ColorCompatHolder IMPL = instance;

    ColorCompatHolder() {
    }

    /** The colour of resource id, for the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** Same as {@link #getColor(Context, int)}. */
    public static int resolve(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The drawable of resource id, for the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static final class ColorResolver extends ColorCompatHolder {
    }

    public static final class Resolver extends ColorCompatHolder {
    }

    public static final class ColorGetter extends ColorCompatHolder {
    }

    public static final class ColorReader extends ColorCompatHolder {
    }

    public static final class ColorApi extends ColorCompatHolder {
    }

    public static final class Impl extends ColorCompatHolder {
    }

    public static final class DrawableLoader extends ColorCompatHolder {
    }

    public static final class DrawableHelper extends ColorCompatHolder {
    }
}
