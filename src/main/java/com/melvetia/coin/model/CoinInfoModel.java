package com.melvetia.coin.model;

/**
 * One page of the coin info pager: either a styled text page (description with fonts, colours and
 * the words they apply to) or a status page (title, subtitle and icon).
 */
public class CoinInfoModel {
    public String description;
    public String[] fonts;
    public int[] colorList;
    public String[] words;
    public String fullTextFont;
    public String title;
    public String subtitle;
    public int drawable;

    /**
     * A styled text page. The three arrays are kept by reference, not copied.
     */
    public CoinInfoModel(String description, String[] fonts, int[] colorList, String[] words) {
        this.description = description;
        this.fonts = fonts;
        this.colorList = colorList;
        this.words = words;
    }

    /**
     * A status page. The text-page fields stay null here, just as these fields stay null (drawable
     * 0) on a text page.
     */
    public CoinInfoModel(String fullTextFont, String title, String subtitle, int drawable) {
        this.fullTextFont = fullTextFont;
        this.title = title;
        this.subtitle = subtitle;
        this.drawable = drawable;
    }
}
