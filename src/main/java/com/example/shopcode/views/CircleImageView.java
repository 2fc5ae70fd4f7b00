/*
 * Draws a bitmap clipped to a circle, or to a rounded square when circle is false, by painting
 * with a BitmapShader instead of letting ImageView draw. onMeasure sets the diameter to the
 * smaller measured side, onSizeChanged sets the rounded-square bounds, and onDraw uses both. When
 * there is no drawable, or the drawable is not a BitmapDrawable, normal ImageView drawing is used.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 圆形头像
 */
public class CircleImageView extends ImageView {

    public Paint paint;//画笔
    public Matrix matrix;
    public float diameter;//圆直径

    /**
     * Corner radius for the rounded-square mode, set in the constructor to 10dp converted to
     * pixels.
     */
    public float borderRadius;//圆角弧度
    public RectF rect;
    public boolean circle = true;//是否是圆形

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        borderRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        BitmapShader shader = null;

        if (drawable != null) {
            if(drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

                // The larger ratio makes the bitmap cover the whole diameter square. For example,
                // a 200x100 bitmap with diameter 100 gives max(0.5, 1.0) = 1.0, so the height
                // fills the square and the width overflows. No translation is applied, so the
                // overflow lies past the right or bottom edge and is not drawn.
                float scale = Math.max(diameter / (float) bitmap.getWidth(), diameter / (float) bitmap.getHeight());
                matrix.setScale(scale, scale);
                shader.setLocalMatrix(matrix);
            }
        }

        if (shader == null) {
            super.onDraw(canvas);
            return;
        }

        paint.setShader(shader);
        if(circle) {
            canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        }else {
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        diameter = getMeasuredWidth();
        diameter = Math.min(diameter, getMeasuredHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bounds form a square whose side is the view height, anchored at the top-left corner.
        rect = new RectF(0, 0, getHeight(), getHeight());
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }
}
