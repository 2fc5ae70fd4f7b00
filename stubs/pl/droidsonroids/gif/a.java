// Stand-in for android-gif-drawable's GifDrawable under its minified name `a` (the served AAR
// decodes GIFs only in native code, which cannot run here): a drawable of the GIF's first frame,
// decoded by Android, with the animation listeners (field n) that unnamed.GifDrawableHandler
// notifies.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.GifAnimationListener;

public class a extends BitmapDrawable {

    /** Listeners told when a loop of the animation completes. */
    public final ConcurrentLinkedQueue<GifAnimationListener> n = new ConcurrentLinkedQueue<>();

    public a(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    public a(String filePath) {
        super(Resources.getSystem(), BitmapFactory.decodeFile(filePath));
    }

    public void addAnimationListener(GifAnimationListener listener) {
        n.add(listener);
    }

    public boolean removeAnimationListener(GifAnimationListener listener) {
        return n.remove(listener);
    }
}
