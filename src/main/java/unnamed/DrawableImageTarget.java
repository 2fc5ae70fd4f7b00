/*
 * Image target that shows a loaded resource on its ImageView as a Drawable; any other resource
 * type fails the cast in setResource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends AnimatableImageTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Object resource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView)view).setImageDrawable(drawable);
    }
}
