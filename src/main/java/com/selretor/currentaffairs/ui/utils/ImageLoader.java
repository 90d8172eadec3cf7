package com.selretor.currentaffairs.ui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from URLs with Glide. A null or empty URL leaves the view empty.
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        // Glide treats a null model as "nothing to load" and clears the view, which also drops
        // the picture of a recycled row.
        Glide.with(view.getContext())
                .load(url == null || url.isEmpty() ? null : url)
                .into(view);
    }

    /**
     * The saved-news card picture; loaded the same way.
     */
    public static void loadSimpleDrawee(ImageView view, String url) {
        loadImage(view, url);
    }
}
