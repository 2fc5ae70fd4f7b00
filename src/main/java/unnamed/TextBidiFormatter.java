/*
 * Wraps text in Unicode direction marks and embeddings so that it keeps its own direction inside a
 * paragraph of the formatter's direction. unicodeWrap compares the text's direction with the
 * context, embeds text of the other direction between RLE or LRE and PDF, and adds LRM or RLM
 * marks at the edges. getEntryDirection and getExitDirection find the deciding direction at the
 * start and at the end of the text. They use a BidiScanner that steps over code points and tracks
 * embedding depth. These results use -1 for left-to-right, 1 for right-to-left and 0 for
 * undecided.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class TextBidiFormatter {
    public static final TextDirectionHeuristicCompat DEFAULT_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    public static final TextBidiFormatter LTR_INSTANCE = new TextBidiFormatter(false, 2, DEFAULT_HEURISTIC);
    public static final String LRM_STRING = Character.toString((char) 8206);
    public static final TextBidiFormatter RTL_INSTANCE = new TextBidiFormatter(true, 2, DEFAULT_HEURISTIC);
    public static final String RLM_STRING = Character.toString((char) 8207);

    public static class BidiScanner {
        /**
         * Caches Character.getDirectionality for the first 1792 code units; higher units and
         * surrogate pairs are looked up directly.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public char lastChar;
        public final int length;
        public int position;
        public final CharSequence text;
        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public BidiScanner(CharSequence str, boolean isHtml) {
            this.text = str;
            this.length = str.length();
        }

        public byte previousDirectionality() {
            // Requires position > 0. A low surrogate before position marks a pair, so the whole
            // code point is read and position moves back 2; any other unit moves it back 1.
            this.lastChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.position--;
            char c = this.lastChar;
            if (c < 1792) {
                return DIRECTIONALITY_TABLE[c];
            }
            return Character.getDirectionality(c);
        }
    }

    public static int getEntryDirection(CharSequence charSequence) {
        BidiScanner scanner = new BidiScanner(charSequence, false);
        scanner.position = 0;
        int embeddingDirection = 0;
        int firstNonEmptyLevel = 0;
        int embeddingLevel = 0;
        // Stops at the first strong character at top level, which returns at once. It also stops
        // at the first character inside an embedding that is neither a boundary neutral nor a
        // control, and firstNonEmptyLevel records that depth; neutrals at top level are skipped.
        while (scanner.position < scanner.length && firstNonEmptyLevel == 0) {
            byte directionality;
            char charAt = scanner.text.charAt(scanner.position);
            scanner.lastChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(scanner.text, scanner.position);
                scanner.position += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                scanner.position++;
                char c = scanner.lastChar;
                if (c < 1792) {
                    directionality = BidiScanner.DIRECTIONALITY_TABLE[c];
                } else {
                    directionality = Character.getDirectionality(c);
                }
            }
            // Character directionality values: 0 left-to-right, 1 and 2 right-to-left, 9 boundary
            // neutral, 14 and 15 LRE/LRO, 16 and 17 RLE/RLO, 18 PDF.
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    break;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    break;
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        // Empty text, or text with only neutrals and controls, gives 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // An embedding still open when the content was found decides the result; for example, RLE
        // followed by a left-to-right letter returns 1.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Walk back to find the direction of the embedding that holds the first strong character
        while (scanner.position > 0) {
            // Going backward, a PDF raises the depth and an opener lowers it. For RLE, LRE, PDF
            // and then a letter, the walk passes the PDF (depth 2), skips the LRE and returns 1 at
            // the RLE.
            switch (scanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public static int getExitDirection(CharSequence charSequence) {
        BidiScanner scanner = new BidiScanner(charSequence, false);
        scanner.position = scanner.length;
        int lastNonEmptyLevel = 0;
        int embeddingLevel = 0;
        // Scans from the end. A PDF raises the depth and an opener lowers it, and
        // lastNonEmptyLevel keeps the depth of the last content character. For a left-to-right
        // letter, then RLE, a right-to-left letter and PDF, the result is 1, from the RLE.
        while (scanner.position > 0) {
            byte previousDirectionality = scanner.previousDirectionality();
            switch (previousDirectionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * A layout direction of 1 means right-to-left. Because heuristic equals DEFAULT_HEURISTIC
     * here, the shared instance for that direction is returned rather than a new one.
     */
    public static TextBidiFormatter getLocaleInstance() {
        Locale locale = Locale.getDefault();
        boolean rtl;
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        TextDirectionHeuristicCompat heuristic = DEFAULT_HEURISTIC;
        return heuristic == DEFAULT_HEURISTIC ? (rtl ? RTL_INSTANCE : LTR_INSTANCE) : new TextBidiFormatter(rtl, 2, heuristic);
    }

    /**
     * Null text gives null. The text's direction comes from the heuristic argument, not from the
     * heuristic field.
     */
    public CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat textDirectionHeuristic, boolean addMarks) {
        if (charSequence == null) {
            return null;
        }
        boolean checkRtl = textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // markRtl always equals checkRtl, since the fixed RTL and LTR heuristics ignore the text.
        // A left-to-right context gets LRM when the text is, or starts, right-to-left; a
        // right-to-left context gets RLM in the mirrored case. Otherwise nothing is added, and
        // flag bit 2 must also be set.
        if ((this.flags & 2) != 0 && addMarks) {
            TextDirectionHeuristicCompat markHeuristic = checkRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
            boolean markRtl = markHeuristic.isRtl(charSequence, 0, charSequence.length());
            String str = "";
            spannableStringBuilder.append((CharSequence) ((isRtl || !(markRtl || getEntryDirection(charSequence) == 1)) ? (!isRtl || !(!markRtl || getEntryDirection(charSequence) == -1)) ? str : RLM_STRING : LRM_STRING));
        }
        // Text of the other direction is embedded between RLE (8235) or LRE (8234) and PDF (8236).
        // For example, right-to-left text in a left-to-right formatter with marks becomes LRM,
        // RLE, text, PDF, LRM.
        if (checkRtl != this.isRtl) {
            spannableStringBuilder.append(checkRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark uses the exit direction and depends on addMarks alone, not on the
        // flags.
        if (addMarks) {
            TextDirectionHeuristicCompat markHeuristic = checkRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
            boolean markRtl = markHeuristic.isRtl(charSequence, 0, charSequence.length());
            String str2 = "";
            spannableStringBuilder.append((CharSequence) ((isRtl || !(markRtl || getExitDirection(charSequence) == 1)) ? (!isRtl || !(!markRtl || getExitDirection(charSequence) == -1)) ? str2 : RLM_STRING : LRM_STRING));
        }
        return spannableStringBuilder;
    }

    public final boolean isRtl;
    public final TextDirectionHeuristicCompat heuristic;
    public final int flags;

    public TextBidiFormatter(boolean isRtl, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = textDirectionHeuristic;
    }
}
