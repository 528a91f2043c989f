/*
 * Holds one immutable image URL; the static loadImage does nothing for a null URL and otherwise
 * passes the view's context, the URL and the view to AppUtils.loadImageUrl.
 */
package com.melvetia.coin.model;

import android.widget.ImageView;

import com.melvetia.coin.util.AppUtils;

/**
 * An image URL shown by a list row's binding.
 */
public class Post {
    private final String imageUrl;

    public Post(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public static void loadImage(ImageView view, String imageUrl) {
        if (imageUrl != null) {
            AppUtils.loadImageUrl(view.getContext(), imageUrl, view);
        }
    }
}
