package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/** A helper class used to paint shadows. */
public class ShadowPainter {
    /**
     * These static arrays are shared by every painter, so writing to them affects every instance.
     * shadowStops4 repeats 0, so its first two colors meet at the very start of the gradient.
     */
    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowStops3 = {0, .5f, 1};
    public static final int[] shadowColors4 = new int[4];
    public static final float[] shadowStops4 = {0, 0, .5f, 1};

    // Fields for caching paint parameters.
    public int spotColor;
    public int spotEdgeColor;
    public int ambientColor;

    public final Paint fillPaint;
    public final Path shadowPath = new Path();
    public Paint shadowStrokePaint = new Paint();

    public final Paint blurPaint;

    public final Paint blurPaintCopy;

    public ShadowPainter() {
        fillPaint = new Paint();
        setBaseColor(Color.BLACK);

        shadowStrokePaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copied after the style is set, so the copy also starts as a dithered FILL paint.
        blurPaintCopy = new Paint(blurPaint);
    }

    /**
     * All three cached colors are derived from baseColor through ColorUtils.setAlphaComponent. The fill paint takes the
     * ambient one, so calling this again re-tints the fill.
     */
    public void setBaseColor(int baseColor) {
        ambientColor = ColorUtils.setAlphaComponent(baseColor, 68);
        spotColor = ColorUtils.setAlphaComponent(baseColor, 20);
        spotEdgeColor = ColorUtils.setAlphaComponent(baseColor, 0);

        fillPaint.setColor(ambientColor);
    }
}
