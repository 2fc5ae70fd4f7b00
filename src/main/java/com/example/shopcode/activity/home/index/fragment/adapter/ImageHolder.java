/*
 * Wraps a banner page whose root view is itself an ImageView; the constructor casts itemView, so
 * any other root type throws ClassCastException.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        this.image = (ImageView) itemView;
    }
}
