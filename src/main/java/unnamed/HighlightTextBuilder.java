package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * Builds texts with parts in another size, colour, style or font (prices with a small "¥",
 * highlighted numbers). Sizes are in pixels; ranges are [start, end) character offsets.
 */
public final class HighlightTextBuilder {

    private HighlightTextBuilder() {
    }

    /** text with [start, end) at size pixels. */
    public static SpannableString sizeSpan(CharSequence text, int size, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        setSpan(spannable, new AbsoluteSizeSpan(size), start, end);
        return spannable;
    }

    /** Same as {@link #sizeSpan}. */
    public static SpannableString build(CharSequence text, int size, int start, int end) {
        return sizeSpan(text, size, start, end);
    }

    /** Same as {@link #sizeSpan}. */
    public static SpannableString withTextSize(CharSequence text, int size, int start, int end) {
        return sizeSpan(text, size, start, end);
    }

    /** Same as {@link #sizeSpan}. */
    public static SpannableString withSize(CharSequence text, int size, int start, int end) {
        return sizeSpan(text, size, start, end);
    }

    /** Same as {@link #sizeSpan}. */
    public static SpannableString applyTextSize(CharSequence text, int size, int start, int end) {
        return sizeSpan(text, size, start, end);
    }

    /** Same as {@link #sizeSpan}. */
    public static SpannableString highlight(CharSequence text, int size, int start, int end) {
        return sizeSpan(text, size, start, end);
    }

    /** text with [start, end) in color. */
    public static SpannableString colorSpan(CharSequence text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        setSpan(spannable, new ForegroundColorSpan(color), start, end);
        return spannable;
    }

    /** text with [starts[i], ends[i]) in colors[i], for each i. */
    public static SpannableString colorSpans(CharSequence text, int[] colors, int[] starts, int[] ends) {
        SpannableString spannable = new SpannableString(text);
        int n = Math.min(colors.length, Math.min(starts.length, ends.length));
        for (int i = 0; i < n; i++) {
            setSpan(spannable, new ForegroundColorSpan(colors[i]), starts[i], ends[i]);
        }
        return spannable;
    }

    /** Spans outside the text or empty are skipped. */
    static void setSpan(SpannableString spannable, Object span, int start, int end) {
        end = Math.min(end, spannable.length());
        if (start < 0 || start >= end) {
            return;
        }
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Several spans over one text: fill a value array (sizes or textSizes, colors or
     * highlightColors, styles, typefaceSpans or spans) and its start and end arrays, then call
     * build(). Value i covers [starts[i], ends[i]). The screens name the range arrays in several
     * ways:
     * <ul>
     * <li>colours: colorStarts/colorEnds, else highlightStarts/highlightEnds, else (when no styles
     * are set) styleStarts/styleEnds, else starts/ends;</li>
     * <li>sizes: sizeStarts/sizeEnds, else startIndexes/endIndexes, else starts/ends unless the
     * colours took them;</li>
     * <li>styles: styleStarts/styleEnds; fonts: typefaceStarts/typefaceEnds, else
     * spanStarts/spanEnds.</li>
     * </ul>
     * A value array without ranges is not applied.
     */
    public static class Builder {
        public final CharSequence text;

        public int[] sizes;
        public int[] textSizes;
        public int[] sizeStarts;
        public int[] sizeEnds;
        public int[] startIndexes;
        public int[] endIndexes;

        public int[] colors;
        public int[] highlightColors;
        public int[] colorStarts;
        public int[] colorEnds;
        public int[] highlightStarts;
        public int[] highlightEnds;

        public int[] starts;
        public int[] ends;

        public int[] styles;
        public int[] styleStarts;
        public int[] styleEnds;

        public TypefaceSpan[] typefaceSpans;
        public TypefaceSpan[] spans;
        public int[] typefaceStarts;
        public int[] typefaceEnds;
        public int[] spanStarts;
        public int[] spanEnds;

        public Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        public SpannableString build() {
            SpannableString spannable = new SpannableString(text);

            int[] colorValues = colors != null ? colors : highlightColors;
            int[][] colorRange = null;
            boolean startsTaken = false;
            if (colorValues != null) {
                if (colorStarts != null) {
                    colorRange = new int[][]{colorStarts, colorEnds};
                } else if (highlightStarts != null) {
                    colorRange = new int[][]{highlightStarts, highlightEnds};
                } else if (styles == null && styleStarts != null) {
                    colorRange = new int[][]{styleStarts, styleEnds};
                } else if (starts != null) {
                    colorRange = new int[][]{starts, ends};
                    startsTaken = true;
                }
            }
            if (colorRange != null) {
                int n = count(colorValues.length, colorRange);
                for (int i = 0; i < n; i++) {
                    setSpan(spannable, new ForegroundColorSpan(colorValues[i]), colorRange[0][i], colorRange[1][i]);
                }
            }

            int[] sizeValues = sizes != null ? sizes : textSizes;
            int[][] sizeRange = null;
            if (sizeValues != null) {
                if (sizeStarts != null) {
                    sizeRange = new int[][]{sizeStarts, sizeEnds};
                } else if (startIndexes != null) {
                    sizeRange = new int[][]{startIndexes, endIndexes};
                } else if (starts != null && !startsTaken) {
                    sizeRange = new int[][]{starts, ends};
                }
            }
            if (sizeRange != null) {
                int n = count(sizeValues.length, sizeRange);
                for (int i = 0; i < n; i++) {
                    setSpan(spannable, new AbsoluteSizeSpan(sizeValues[i]), sizeRange[0][i], sizeRange[1][i]);
                }
            }

            if (styles != null && styleStarts != null) {
                int[][] styleRange = {styleStarts, styleEnds};
                int n = count(styles.length, styleRange);
                for (int i = 0; i < n; i++) {
                    setSpan(spannable, new StyleSpan(styles[i]), styleStarts[i], styleEnds[i]);
                }
            }

            TypefaceSpan[] fontValues = typefaceSpans != null ? typefaceSpans : spans;
            int[][] fontRange = null;
            if (fontValues != null) {
                if (typefaceStarts != null) {
                    fontRange = new int[][]{typefaceStarts, typefaceEnds};
                } else if (spanStarts != null) {
                    fontRange = new int[][]{spanStarts, spanEnds};
                }
            }
            if (fontRange != null) {
                int n = count(fontValues.length, fontRange);
                for (int i = 0; i < n; i++) {
                    setSpan(spannable, fontValues[i], fontRange[0][i], fontRange[1][i]);
                }
            }
            return spannable;
        }

        private static int count(int values, int[][] range) {
            if (range[0] == null || range[1] == null) {
                return 0;
            }
            return Math.min(values, Math.min(range[0].length, range[1].length));
        }
    }
}
