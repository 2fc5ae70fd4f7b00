// Stand-in for uCrop's UCrop (PictureSelector's uCrop, not served): there is no crop screen here, so start() answers the fragment at once with uCrop's error result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    /** uCrop's result code for a failed crop. */
    public static final int RESULT_ERROR = 96;
    /** Extra holding the Throwable of a failed crop. */
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * Posts fragment.onActivityResult(requestCode, RESULT_ERROR, data with EXTRA_ERROR): the
     * image is left uncropped and the caller handles it as a failed crop.
     */
    public void start(Context context, final Fragment fragment, final int requestCode) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_ERROR, new IllegalStateException("image cropping is not available here"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, RESULT_ERROR, data);
                }
            }
        });
    }

    /** The crop screen's settings. */
    public static class Options {
        boolean hideBottomControls;
        float aspectRatioX;
        float aspectRatioY;
        int maxResultWidth;
        int maxResultHeight;

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void withMaxResultSize(int width, int height) {
            this.maxResultWidth = width;
            this.maxResultHeight = height;
        }
    }
}
