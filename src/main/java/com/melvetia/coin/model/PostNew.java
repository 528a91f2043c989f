package com.melvetia.coin.model;

/**
 * The coin logo URL shown by a coin row's binding.
 */
public class PostNew {
    private final String imageUrl;

    /**
     * The URL is stored as given. Null is not checked here.
     */
    public PostNew(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
