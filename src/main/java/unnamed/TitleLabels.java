package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

/**
 * List rows and the goods page put a small label view (预售, 爆款, 新品 …) in front of a goods
 * title.
 */
public class TitleLabels {

    /**
     * Draws {@code tagView} (inflated without a parent) into a bitmap and inserts it as an image,
     * followed by a space, at character {@code index} of the text that {@code textView} shows now
     * (0 = in front of the title). The text must be set first; a row that is bound again sets its
     * text again, so the label is never doubled.
     */
    public static void insert(TextView textView, View tagView, int index) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagView.measure(unspecified, unspecified);
        int width = tagView.getMeasuredWidth();
        int height = tagView.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        tagView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        tagView.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);

        CharSequence text = textView.getText() == null ? "" : textView.getText();
        int at = Math.max(0, Math.min(index, text.length()));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.insert(at, "\uFFFC ");
        builder.setSpan(new ImageSpan(drawable), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
