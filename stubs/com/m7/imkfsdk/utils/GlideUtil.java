// Stand-in for the 7moor customer-service SDK's GlideUtil (not served): loads an image URL into an ImageView with the served Glide.
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
