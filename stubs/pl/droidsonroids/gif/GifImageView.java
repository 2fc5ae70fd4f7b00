// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif; the served AAR decodes
// GIFs only in native code, which cannot run here): an ImageView. A GIF source shows its first
// frame, as Android's own decoder gives it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
