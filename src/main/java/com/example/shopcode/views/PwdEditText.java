/*
 * A numeric EditText that the base class never paints, because onDraw does not call super. Instead
 * it draws one bordered cell for each allowed digit and fills the first text.length() cells. A
 * LengthFilter kept equal to textLength limits input to the number of cells. An internal
 * TextWatcher redraws on every edit and passes the full string to the optional listener. setPwd
 * and setTextLength invalidate, so a new mode or cell count shows at once.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A digit code input drawn as a row of boxes, one per digit (six by default). With pwd on (the
 * default) each entered digit shows as a dot; with it off the digit itself shows. Every change of
 * the text is told to the OnTextChangeListener.
 */
public class PwdEditText extends AppCompatEditText {

    /** Told the whole entered text after each change. */
    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    /**
     * Sets both the cell count and the maximum input length. With 0 the loop in onDraw runs no
     * times, so nothing is drawn.
     */
    private int textLength = 6;
    private boolean pwd = true;
    private OnTextChangeListener onTextChangeListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter is replaced again in setTextLength so it always matches textLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        // The cells stand in for the cursor and background, so both are hidden.
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 1dp wide. onDraw insets each box by half of it so the line stays inside
        // its cell.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.LTGRAY);
        contentPaint.setColor(0xff333333);
        contentPaint.setTextAlign(Paint.Align.CENTER);
        // 20sp is converted to pixels, so the digits follow the user's font scale.
        contentPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Repaints the cells for every insertion or deletion, not only for additions.
                invalidate();
                if (onTextChangeListener != null) {
                    // Sends the whole text, not the changed part. For example, typing a third
                    // digit after "12" sends "123".
                    onTextChangeListener.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /** The number of digits the input takes. */
    public int getTextLength() {
        return textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        invalidate();
    }

    /** Whether the digits show as dots. */
    public void setPwd(boolean pwd) {
        this.pwd = pwd;
        invalidate();
    }

    public void clearText() {
        // Goes through the TextWatcher, so the listener receives "" and the cells redraw empty.
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 300px of inner width and 6 digits give cells 50px wide.
        float boxWidth = width / textLength;
        // With density 2 the stroke is 2px, so the box runs from left+1 to left+49.
        float half = borderPaint.getStrokeWidth() / 2;
        String text = getText() == null ? "" : getText().toString();
        // Read once before the loop because every cell uses the same paint.
        Paint.FontMetrics fm = contentPaint.getFontMetrics();
        for (int i = 0; i < textLength; i++) {
            float left = getPaddingLeft() + i * boxWidth;
            box.set(left + half, getPaddingTop() + half, left + boxWidth - half, getPaddingTop() + height - half);
            canvas.drawRect(box, borderPaint);
            // Cells past the entered text get only their border.
            if (i < text.length()) {
                float cx = box.centerX();
                float cy = box.centerY();
                if (pwd) {
                    // The dot radius is an eighth of the smaller cell side; a 50×60 cell gives
                    // 6.25px.
                    canvas.drawCircle(cx, cy, Math.min(boxWidth, height) / 8, contentPaint);
                } else {
                    // Ascent is negative and descent positive, so subtracting their average
                    // centres the glyph on cy. For example, ascent -20 and descent 5 put the
                    // baseline at cy+7.5.
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2, contentPaint);
                }
            }
        }
    }
}
