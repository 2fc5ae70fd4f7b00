package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Fills a goods label ("爆款", "新品") and hands back the title view it belongs in front of.
 */
public final class HighlightTextHelper {
    private HighlightTextHelper() {
    }

    /**
     * Sets the label's text and background, and returns the row's view titleId (the goods name),
     * which the caller then prefixes with the label.
     */
    public static View applyTag(TextView label, String text, int backgroundRes, BaseViewHolder holder, int titleId) {
        label.setText(text);
        label.setBackgroundResource(backgroundRes);
        return holder.getView(titleId);
    }

    /** Same as {@link #applyTag}. */
    public static View high(TextView label, String text, int backgroundRes, BaseViewHolder holder, int titleId) {
        return applyTag(label, text, backgroundRes, holder, titleId);
    }

    /** Same as {@link #applyTag}. */
    public static View applyHighlight(TextView label, String text, int backgroundRes, BaseViewHolder holder, int titleId) {
        return applyTag(label, text, backgroundRes, holder, titleId);
    }
}
