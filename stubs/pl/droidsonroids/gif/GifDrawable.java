// Stand-in for android-gif-drawable's GifDrawable (the served AAR decodes GIFs only in native
// code, which cannot run here): a drawable of the GIF's first frame, decoded by Android, with the
// animation listeners that unnamed.GifDrawableHandler notifies.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.GifAnimationListener;

public class GifDrawable extends BitmapDrawable {

    /** Listeners told when a loop of the animation completes. */
    public final ConcurrentLinkedQueue<GifAnimationListener> mListeners = new ConcurrentLinkedQueue<>();

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    public GifDrawable(String filePath) {
        super(Resources.getSystem(), BitmapFactory.decodeFile(filePath));
    }

    public void addAnimationListener(GifAnimationListener listener) {
        mListeners.add(listener);
    }

    public boolean removeAnimationListener(GifAnimationListener listener) {
        return mListeners.remove(listener);
    }
}
