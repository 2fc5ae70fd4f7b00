package com.example.shopcode.views.home_tab.tab_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Tab icon that can show two remote images, one for the normal and one for the selected state.
 */
public class MenuImageView extends AppCompatImageView {

    /** Image for the normal state. */
    public String imgUrl;
    /** Image for the selected state. */
    public String imgCheckedUrl;

    public MenuImageView(Context context) {
        super(context);
    }

    public MenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads both images; once both have arrived the icon becomes a selector of the two. Until then
     * the current drawable stays.
     */
    public void loadImage() {
        final Drawable[] loaded = new Drawable[2];
        load(imgUrl, 0, loaded);
        load(imgCheckedUrl, 1, loaded);
    }

    private void load(String url, final int slot, final Drawable[] loaded) {
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                loaded[slot] = resource;
                if (loaded[0] != null && loaded[1] != null) {
                    StateListDrawable selector = new StateListDrawable();
                    selector.addState(new int[]{android.R.attr.state_selected}, loaded[1]);
                    selector.addState(new int[]{}, loaded[0]);
                    setImageDrawable(selector);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
