/*
 * Draws a corner badge: a filled shape in backgroundColor, then one line of text rotated by plus
 * or minus 45 degrees about a pivot near that shape. The constructor reads text, size, colors,
 * slantedLength and mode from XML attributes and builds both paints from them. onDraw picks the
 * path from mode, with 0–3 drawing a band beside a diagonal and 4–7 a half-view triangle. Each
 * corner pair 0/4, 1/5, 2/6 and 3/7 shares the same text box, pivot and angle.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.soltenor.junelibrary.R;

import unnamed.TextLayoutUtils;

@SuppressWarnings("unused")
public class SlantedTextView extends View {

    /**
     * The defaults, slantedLength 40 and textSize 16, are raw pixels used only when the attribute
     * is absent, because getDimension converts XML dp or sp values to pixels. slantedLength is how
     * far from each diagonal end the band's inner edge meets the view's edges, and half of it
     * offsets the text box.
     */
    public float slantedLength = 40;
    public float textSize = 16;
    public int backgroundColor = 0;
    public int textColor = Color.WHITE;
    public String text = "";

    /**
     * Values 0–7 select a corner; any other value draws no shape and leaves the text unrotated,
     * with its baseline on the view's top edge.
     */
    public int mode = 0;

    /**
     * Both paints are built once in the constructor, so changing backgroundColor, textColor or
     * textSize afterwards does not reach them.
     */
    public Paint slantPaint;
    public TextPaint textPaint;


    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each read falls back to the current field value, so an absent attribute keeps the
        // initializer's default; text and mode are read only when their attribute is present.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SlantedTextView);
        textSize = typedArray.getDimension(R.styleable.SlantedTextView_slantedTextSize, textSize);
        textColor = typedArray.getColor(R.styleable.SlantedTextView_slantedTextColor, textColor);
        slantedLength = typedArray.getDimension(R.styleable.SlantedTextView_slantedLength, slantedLength);
        backgroundColor = typedArray.getColor(R.styleable.SlantedTextView_slantedBackgroundColor, backgroundColor);
        if (typedArray.hasValue(R.styleable.SlantedTextView_slantedText)) {
            text = typedArray.getString(R.styleable.SlantedTextView_slantedText);
        }
        if (typedArray.hasValue(R.styleable.SlantedTextView_slantedMode)) {
            mode = typedArray.getInt(R.styleable.SlantedTextView_slantedMode, 0);
        }
        typedArray.recycle();

        slantPaint = new Paint();
        slantPaint.setStyle(Paint.Style.FILL);
        slantPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        slantPaint.setAntiAlias(true);
        slantPaint.setColor(backgroundColor);


        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

    }

    public int getMode() {
        return mode;
    }

    public String getText() {
        return text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画角标
        Path slantPath = new Path();
        int width = getWidth();
        int height = getHeight();
        // The path starts at (0,0) until moveTo is called, so modes 1, 2, 4, 5 and 6 begin at the
        // top-left corner; close() joins the last point back to that start.
        switch (mode) {
            case 0:
                //左上
                slantPath.moveTo(width, 0);
                // For 100x100 and slantedLength 40 the band runs through (100,0), (0,100), (0,60)
                // and (60,0), leaving the top-left triangle cut off by (0,60)-(60,0) empty.
                slantPath.lineTo(0, height);
                slantPath.lineTo(0, height - slantedLength);
                slantPath.lineTo(width - slantedLength, 0);
                break;
            case 1:
                //右上
                slantPath.lineTo(width, height);
                slantPath.lineTo(width, height - slantedLength);
                slantPath.lineTo(slantedLength, 0);
                break;
            case 2:
                //左下
                slantPath.lineTo(width, height);
                slantPath.lineTo(width - slantedLength, height);
                slantPath.lineTo(0, slantedLength);
                break;
            case 3:
                //右下
                slantPath.moveTo(0, height);
                slantPath.lineTo(slantedLength, height);
                slantPath.lineTo(width, slantedLength);
                slantPath.lineTo(width, 0);
                break;
            case 4:
                //左上-对角线
                slantPath.lineTo(0, height);
                slantPath.lineTo(width, 0);
                break;
            case 5:
                //右上-对角线
                slantPath.lineTo(width, 0);
                slantPath.lineTo(width, height);
                break;
            case 6:
                //左下-对角线
                slantPath.lineTo(width, height);
                slantPath.lineTo(0, height);
                break;
            case 7:
                //右下-对角线
                slantPath.moveTo(0, height);
                slantPath.lineTo(width, height);
                slantPath.lineTo(width, 0);
                break;
            default:
                break;
        }

        slantPath.close();
        canvas.drawPath(slantPath, slantPaint);
        //画文字
        canvas.save();
        // The text box is the canvas size less half the band width, truncated to int; for a
        // 100x100 canvas and slantedLength 40 it is 80x80.
        int canvasWidth = (int) (canvas.getWidth() - slantedLength / 2);
        int canvasHeight = (int) (canvas.getHeight() - slantedLength / 2);
        // Slots hold text x, baseline y, pivot x, pivot y and rotation in degrees, in that order,
        // and all start at 0.
        float[] locationDegrees = new float[5];
        switch (mode) {
            case 0:
            case 4:
                //左上的角标
                Rect leftTopRect = new Rect(0, 0, canvasWidth, canvasHeight);
                RectF textRect = new RectF(leftTopRect);
                // Only right and bottom are replaced, by the text's width and line height, so left
                // and top still hold the box origin when they are handed to centerOffset below.
                textRect.right = textPaint.measureText(text, 0, text.length());
                textRect.bottom = textPaint.descent() - textPaint.ascent();
                textRect.left = TextLayoutUtils.centerOffset(leftTopRect.width(), textRect.right, 2.0f, textRect.left);
                textRect.top = TextLayoutUtils.centerOffset(leftTopRect.height(), textRect.bottom, 2.0f, textRect.top);

                locationDegrees[0] = textRect.left;
                // ascent() is negative, so subtracting it puts the baseline that far below the
                // computed top, and the glyph tops land on that top.
                locationDegrees[1] = textRect.top - textPaint.ascent();

                // Integer division applies, so a box width of 81 gives pivot x 40; for 100x100 and
                // slantedLength 40 the pivot is (40,40).
                locationDegrees[2] = canvasWidth / 2;
                locationDegrees[3] = canvasHeight / 2;

                // Negative degrees turn the canvas counter-clockwise, so the text rises from left
                // to right along the band of modes 0 and 4.
                locationDegrees[4] = -45;
                break;
            case 1:
            case 5:
                //右上的角标
                Rect rightTopRect = new Rect((int) (slantedLength / 2), 0, canvasWidth + (int) (slantedLength / 2), canvasHeight);
                RectF textRightTopRect = new RectF(rightTopRect);
                textRightTopRect.right = textPaint.measureText(text, 0, text.length());
                textRightTopRect.bottom = textPaint.descent() - textPaint.ascent();
                textRightTopRect.left = TextLayoutUtils.centerOffset(rightTopRect.width(), textRightTopRect.right, 2.0f, textRightTopRect.left);
                textRightTopRect.top = TextLayoutUtils.centerOffset(rightTopRect.height(), textRightTopRect.bottom, 2.0f, textRightTopRect.top);

                locationDegrees[0] = textRightTopRect.left;
                locationDegrees[1] = textRightTopRect.top - textPaint.ascent();

                locationDegrees[2] = canvasWidth / 2 + (int) (slantedLength / 2);
                locationDegrees[3] = canvasHeight / 2;

                // Positive degrees turn clockwise, so the text falls from left to right along the
                // main-diagonal edge of modes 1 and 5.
                locationDegrees[4] = 45;
                break;
            case 2:
            case 6:
                //左下角标
                Rect leftBottomRect = new Rect(0, (int) (slantedLength / 2), canvasWidth, canvasHeight + (int) (slantedLength / 2));
                RectF textLeftBottomRect = new RectF(leftBottomRect);
                textLeftBottomRect.right = textPaint.measureText(text, 0, text.length());
                textLeftBottomRect.bottom = textPaint.descent() - textPaint.ascent();
                textLeftBottomRect.left = TextLayoutUtils.centerOffset(leftBottomRect.width(), textLeftBottomRect.right, 2.0f, textLeftBottomRect.left);
                textLeftBottomRect.top = TextLayoutUtils.centerOffset(leftBottomRect.height(), textLeftBottomRect.bottom, 2.0f, textLeftBottomRect.top);

                locationDegrees[0] = textLeftBottomRect.left;
                locationDegrees[1] = textLeftBottomRect.top - textPaint.ascent();

                locationDegrees[2] = canvasWidth / 2;
                locationDegrees[3] = canvasHeight / 2 + (int) (slantedLength / 2);

                locationDegrees[4] = 45;
                break;
            case 3:
            case 7:
                //右下角标
                Rect rightBottomRect = new Rect((int) (slantedLength / 2), (int) (slantedLength / 2), canvasWidth + (int) (slantedLength / 2), canvasHeight + (int) (slantedLength / 2));
                RectF textRightBottomRect = new RectF(rightBottomRect);
                textRightBottomRect.right = textPaint.measureText(text, 0, text.length());
                textRightBottomRect.bottom = textPaint.descent() - textPaint.ascent();
                textRightBottomRect.left = TextLayoutUtils.centerOffset(rightBottomRect.width(), textRightBottomRect.right, 2.0f, textRightBottomRect.left);
                textRightBottomRect.top = TextLayoutUtils.centerOffset(rightBottomRect.height(), textRightBottomRect.bottom, 2.0f, textRightBottomRect.top);

                locationDegrees[0] = textRightBottomRect.left;
                locationDegrees[1] = textRightBottomRect.top - textPaint.ascent();

                locationDegrees[2] = canvasWidth / 2 + (int) (slantedLength / 2);
                locationDegrees[3] = canvasHeight / 2 + (int) (slantedLength / 2);

                locationDegrees[4] = -45;
                break;
            default:
                break;
        }
        float x = locationDegrees[0];
        float y = locationDegrees[1];
        float pivotX = locationDegrees[2];
        float pivotY = locationDegrees[3];
        float degrees = locationDegrees[4];
        // The canvas is rotated before drawText, so x and y are taken in the unrotated box's frame
        // and the whole line turns about the pivot.
        canvas.rotate(degrees, pivotX, pivotY);
        canvas.drawText(text, x, y, textPaint);
    }
}
