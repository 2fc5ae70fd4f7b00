/*
 * Immutable cue holding either text or a bitmap plus its placement, sizing and styling values.
 * Bundle conversion goes through ExoPlayer's own Cue in both directions: toBundle fills that
 * library's Builder, and fromBundle decodes one and copies every field into this class. The nested
 * Builder starts from the unset markers, and buildUpon followed by build yields a cue equal to the
 * original.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

/** Represents a cue in {@link Cues}. */
public final class Cue implements com.google.android.exoplayer2.Bundleable {

  /**
   * An empty cue. -3.4028235E38f marks an unset dimension, Integer.MIN_VALUE an unset type.
   */
  public static final Cue NO_CUE =
      new Cue(
          /* text= */ "",
          /* textAlignment= */ null,
          /* multiRowAlignment= */ null,
          /* bitmap= */ null,
          /* line= */ -3.4028235E38f,
          /* lineType= */ Integer.MIN_VALUE,
          /* lineAnchor= */ Integer.MIN_VALUE,
          /* position= */ -3.4028235E38f,
          /* positionAnchor= */ Integer.MIN_VALUE,
          /* textSizeType= */ Integer.MIN_VALUE,
          /* textSize= */ -3.4028235E38f,
          /* size= */ -3.4028235E38f,
          /* bitmapHeight= */ -3.4028235E38f,
          /* windowColorSet= */ false,
          /* windowColor= */ Color.BLACK,
          /* verticalType= */ Integer.MIN_VALUE,
          /* shearDegrees= */ 0.0f);

  /**
   * Lets the library's Bundleable machinery rebuild a cue through fromBundle.
   */
  public static final com.google.android.exoplayer2.Bundleable.Creator<Cue> CREATOR = Cue::fromBundle;

  /**
   * Null only for bitmap cues; otherwise a String or a SpannedString, as chosen by the
   * constructor.
   */
  public final CharSequence text;
  public final Bitmap bitmap;
  public final Layout.Alignment textAlignment;
  public final Layout.Alignment multiRowAlignment;
  public final float line;
  public final int lineType;
  public final int lineAnchor;
  public final float position;
  public final int positionAnchor;
  public final float size;
  public final float bitmapHeight;
  public final boolean windowColorSet;
  public final int windowColor;
  public final int textSizeType;
  public final float textSize;
  public final int verticalType;
  public final float shearDegrees;

  public Cue(
      CharSequence text,
      Layout.Alignment textAlignment,
      Layout.Alignment multiRowAlignment,
      Bitmap bitmap,
      float line,
      int lineType,
      int lineAnchor,
      float position,
      int positionAnchor,
      int textSizeType,
      float textSize,
      float size,
      float bitmapHeight,
      boolean windowColorSet,
      int windowColor,
      int verticalType,
      float shearDegrees) {
    // A cue has either text or a bitmap.
    if (text == null) {
      // Exactly one of text and bitmap must be set: a null text with a null bitmap throws
      // NullPointerException, and text together with a bitmap fails checkArgument.
      Objects.requireNonNull(bitmap);
    } else {
      com.google.android.exoplayer2.util.Assertions.checkArgument(bitmap == null);
    }
    // Spanned text is stored as a SpannedString so its spans are kept; any other CharSequence is
    // stored as a plain String.
    if (text instanceof Spanned) {
      this.text = SpannedString.valueOf(text);
    } else if (text != null) {
      this.text = text.toString();
    } else {
      this.text = null;
    }
    this.textAlignment = textAlignment;
    this.multiRowAlignment = multiRowAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.lineAnchor = lineAnchor;
    this.position = position;
    this.positionAnchor = positionAnchor;
    this.size = size;
    this.bitmapHeight = bitmapHeight;
    this.windowColorSet = windowColorSet;
    this.windowColor = windowColor;
    this.textSizeType = textSizeType;
    this.textSize = textSize;
    this.verticalType = verticalType;
    this.shearDegrees = shearDegrees;
  }

  public static String keyForField(int field) {
    // Field numbers are written in base 36, so 10 becomes "a", 35 becomes "z" and 36 becomes "10".
    return Integer.toString(field, 36);
  }

  /** Saves this cue in the library's bundle form (the keys of ExoPlayer's own Cue). */
  @Override
  public Bundle toBundle() {
    // Placement, size and shear values are passed on unchanged, unset markers included.
    com.google.android.exoplayer2.text.Cue.Builder builder =
        new com.google.android.exoplayer2.text.Cue.Builder()
            .setTextAlignment(textAlignment)
            .setMultiRowAlignment(multiRowAlignment)
            .setLine(line, lineType)
            .setLineAnchor(lineAnchor)
            .setPosition(position)
            .setPositionAnchor(positionAnchor)
            .setTextSize(textSize, textSizeType)
            .setSize(size)
            .setBitmapHeight(bitmapHeight)
            .setVerticalType(verticalType)
            .setShearDegrees(shearDegrees);
    // text and bitmap are set only when non-null, leaving the other at the library builder's
    // default.
    if (text != null) {
      builder.setText(text);
    }
    if (bitmap != null) {
      builder.setBitmap(bitmap);
    }
    // The color is written only when windowColorSet is true; otherwise the builder is left without
    // a window color.
    if (windowColorSet) {
      builder.setWindowColor(windowColor);
    }
    return builder.build().toBundle();
  }

  /** Reads a cue saved by {@link #toBundle()}, through ExoPlayer's own Cue. */
  public static Cue fromBundle(Bundle bundle) {
    // The library decodes the bundle, then every field is copied into this class, which re-runs
    // the constructor's text-or-bitmap check.
    com.google.android.exoplayer2.text.Cue c = com.google.android.exoplayer2.text.Cue.CREATOR.fromBundle(bundle);
    return new Cue(c.text, c.textAlignment, c.multiRowAlignment, c.bitmap, c.line, c.lineType,
        c.lineAnchor, c.position, c.positionAnchor, c.textSizeType, c.textSize, c.size,
        c.bitmapHeight, c.windowColorSet, c.windowColor, c.verticalType, c.shearDegrees);
  }

  /** Returns a {@link Builder} initialized with the values of this cue. */
  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only exact Cue instances can compare equal; the class is final, so no subclass can reach
    // this check.
    if (o == null || Cue.class != o.getClass()) {
      return false;
    }
    Cue that = (Cue) o;
    // Text is compared by characters with TextUtils.equals, which also accepts two nulls;
    // alignments are enum values, so reference comparison is enough.
    if (!TextUtils.equals(text, that.text)
        || textAlignment != that.textAlignment
        || multiRowAlignment != that.multiRowAlignment) {
      return false;
    }
    // Bitmaps are compared by content with sameAs rather than by reference; a null bitmap matches
    // only another null.
    if (bitmap == null) {
      if (that.bitmap != null) {
        return false;
      }
    } else if (that.bitmap == null || !bitmap.sameAs(that.bitmap)) {
      return false;
    }
    // Floats are compared with ==, so NaN never equals NaN while 0.0f equals -0.0f.
    return line == that.line
        && lineType == that.lineType
        && lineAnchor == that.lineAnchor
        && position == that.position
        && positionAnchor == that.positionAnchor
        && size == that.size
        && bitmapHeight == that.bitmapHeight
        && windowColorSet == that.windowColorSet
        && windowColor == that.windowColor
        && textSizeType == that.textSizeType
        && textSize == that.textSize
        && verticalType == that.verticalType
        && shearDegrees == that.shearDegrees;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode boxes each primitive and combines all seventeen values in this order.
    return Arrays.hashCode(
        new Object[] {
          text,
          textAlignment,
          multiRowAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          size,
          bitmapHeight,
          windowColorSet,
          windowColor,
          textSizeType,
          textSize,
          verticalType,
          shearDegrees
        });
  }

  /** Builds a {@link Cue}. */
  public static final class Builder {
    /**
     * Fields are public and mutable; build reads them as they stand at that moment.
     */
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;

    /**
     * Starts with text and bitmap both null, so build throws unless one of them is set first;
     * shearDegrees keeps Java's default of 0.
     */
    public Builder() {
      text = null;
      bitmap = null;
      textAlignment = null;
      multiRowAlignment = null;
      // -3.4028235E38f is the lowest finite float, the same marker NO_CUE uses for unset
      // dimensions.
      line = -3.4028235E38f;
      lineType = Integer.MIN_VALUE;
      lineAnchor = Integer.MIN_VALUE;
      position = -3.4028235E38f;
      positionAnchor = Integer.MIN_VALUE;
      textSizeType = Integer.MIN_VALUE;
      textSize = -3.4028235E38f;
      size = -3.4028235E38f;
      bitmapHeight = -3.4028235E38f;
      windowColorSet = false;
      windowColor = Color.BLACK;
      verticalType = Integer.MIN_VALUE;
    }

    /** Builds a {@link Cue} from the values set on this builder. */
    public Cue build() {
      // Argument order follows the Cue constructor, where textSizeType and textSize come before
      // size.
      return new Cue(
          text,
          textAlignment,
          multiRowAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          textSizeType,
          textSize,
          size,
          bitmapHeight,
          windowColorSet,
          windowColor,
          verticalType,
          shearDegrees);
    }

    /**
     * Copies every field of the given cue, so build without changes returns a cue equal to it.
     */
    public Builder(Cue cue) {
      text = cue.text;
      bitmap = cue.bitmap;
      textAlignment = cue.textAlignment;
      multiRowAlignment = cue.multiRowAlignment;
      line = cue.line;
      lineType = cue.lineType;
      lineAnchor = cue.lineAnchor;
      position = cue.position;
      positionAnchor = cue.positionAnchor;
      textSizeType = cue.textSizeType;
      textSize = cue.textSize;
      size = cue.size;
      bitmapHeight = cue.bitmapHeight;
      windowColorSet = cue.windowColorSet;
      windowColor = cue.windowColor;
      verticalType = cue.verticalType;
      shearDegrees = cue.shearDegrees;
    }
  }
}
