/*
 * Shows Glide load results in an ImageView and keeps an Animatable resource playing only while the
 * target is started. Every load state (started, failed, cleared, ready) passes through
 * applyResource, which calls the subclass's setResource and then records and starts the resource
 * if it is Animatable, or forgets the previous one. onStart and onStop then resume or pause
 * whatever was recorded. Placeholder and error drawables are set on the view after
 * applyResource(null), so they replace whatever setResource(null) left there.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A base GlideTarget for resources that may be animated, supports starting and stopping animations
 * automatically during {@link #onResourceReady(Object, Transition)} and {@link #onStart()} and
 * {@link #onStop()} respectively.
 *
 * @param <Z> The type of resource that will be animated.
 */
public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // The stop must come before applyResource(null), which nulls the field; otherwise a
        // running animation would lose its last reference without being stopped.
        if (animatable != null) {
            animatable.stop();
        }
        applyResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, @Nullable Transition<? super Z> transition) {
        applyResource(resource);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        applyResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        applyResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public abstract void setResource(@Nullable Z resource);

    /**
     * setResource runs first so the subclass shows the resource before its animation starts. A
     * null or non-Animatable resource clears the field, so onStart and onStop leave any stale
     * animation alone.
     */
    public final void applyResource(@Nullable Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }
}
