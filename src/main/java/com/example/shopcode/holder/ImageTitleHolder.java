/*
 * Keeps the ImageView that was found under the id image in the item view. Binding code can then
 * reach it without looking it up again for each row.
 */
package com.example.shopcode.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.R;

public class ImageTitleHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public ImageTitleHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
