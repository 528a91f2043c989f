package com.melvetia.coin;

/**
 * Attribute sets read by the app's own views.
 */
public final class ResourceIds {

    /**
     * SegmentedGroup's attributes: stroke width, checked text colour, corner radius, tint, unchecked
     * text colour, unselected colour (res/values/attrs.xml).
     */
    public static final int[] groupAttrIds = R.styleable.SegmentedGroup;
}
