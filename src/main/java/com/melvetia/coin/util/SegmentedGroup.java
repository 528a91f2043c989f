/*
 * Radio group that restyles its radio-button children as a joined strip: each gets a text color
 * list, a background whose two layers fade between unchecked and checked fills, and corner radii
 * chosen by its position so only the outer ends are rounded. Styling happens in setupChildren,
 * which runs after inflation and again on a tint change; it refills a cache of each button's
 * fading drawable keyed by view id. An internal checked-change listener flips the new and previous
 * buttons' drawables and then calls the listener a caller set. Neighbouring buttons overlap by the
 * stroke width through negative margins.
 */
package com.melvetia.coin.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvetia.coin.R;
import com.melvetia.coin.ResourceIds;

import java.util.HashMap;

/**
 * A RadioGroup whose buttons are drawn as joined segments.
 */
@SuppressWarnings("deprecation")
public class SegmentedGroup extends RadioGroup {

    /**
     * The caller's listener; the group's own slot holds the internal listener from styleButton,
     * which forwards here after updating drawables.
     */
    private OnCheckedChangeListener checkedChangeListener;
    private int checkedTextColor = Color.WHITE;
    private int uncheckedTextColor = Color.GRAY;
    /**
     * Width in pixels, also used as the negative margin that overlaps neighbouring buttons.
     */
    private int strokeWidth;
    private Float cornerRadius;
    /**
     * Fill color of a checked button; setTintColor changes it and restyles all children.
     */
    private int tintColor;

    private CornerHelper cornerHelper;
    private int unselectedColor;
    /**
     * Id of the last checked button, from a child that starts checked or from the internal
     * listener. 0 means none yet, so on the first change only the new button's drawable is flipped.
     */
    private int checkedId;

    /**
     * Child views drawable states should change with different combinations of
     * pressed, checked and unchecked. To achieve this, we keep a map of
     * TransitionDrawable and change state as needed.
     */
    private HashMap<Integer, TransitionDrawable> drawableCache;
    private Resources resources;

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        resources = getResources();
        //noinspection ResourceType
        tintColor = resources.getColor(R.color.radio_button_selected_color);
        unselectedColor = resources.getColor(R.color.radio_button_unselected_color);
        strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);
        cornerRadius =  getResources().getDimension(R.dimen.radio_button_conner_radius);

        readAttributes(attrs);
        // Created only after readAttributes, so the helper gets the radius from XML, not the
        // default read above.
        cornerHelper = new CornerHelper(cornerRadius);
    }

    private void readAttributes(AttributeSet attrs) {
        // Each index below is a position in groupAttrIds, so its order must stay: 0 stroke width,
        // 1 checked text, 2 corner radius, 3 tint, 4 unchecked text, 5 unselected fill.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.groupAttrIds, 0, 0);
        try {
            strokeWidth = (int) typedArray.getDimension(0, getResources().getDimension(R.dimen.radio_button_stroke_border));
            cornerRadius = typedArray.getDimension(2, getResources().getDimension(R.dimen.radio_button_conner_radius));
            tintColor = typedArray.getColor(3, getResources().getColor(R.color.radio_button_selected_color));
            checkedTextColor = typedArray.getColor(1, getResources().getColor(android.R.color.white));
            uncheckedTextColor = typedArray.getColor(4, getResources().getColor(R.color.text_gray));
            unselectedColor = typedArray.getColor(5, getResources().getColor(R.color.radio_button_unselected_color));
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Each child must be a RadioButton and both drawable resources must inflate as
     * GradientDrawable, since the casts below fail otherwise.
     */
    private void styleButton(final View button) {

        final int checked = cornerHelper.getCheckedDrawable();
        final int unchecked = cornerHelper.getUncheckedDrawable();


        // Lists the unchecked state first with a negative attribute; the first matching state set
        // wins, so checked buttons get checkedTextColor.
        ColorStateList sl = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        uncheckedTextColor,
                        checkedTextColor
                }
        );


        ((Button) button).setTextColor(sl);

        //checked button drawable
        Drawable checkedDrawable = resources.getDrawable(checked).mutate();
        //unchecked button drawable
        Drawable unCheckedDrawable = resources.getDrawable(unchecked).mutate();


        GradientDrawable checkedShape = (GradientDrawable) checkedDrawable;
        checkedShape.setColor(tintColor);
        GradientDrawable unCheckedShape = (GradientDrawable) unCheckedDrawable;
        unCheckedShape.setColor(unselectedColor); //unselectedColor
        checkedShape.setCornerRadii(cornerHelper.getRadii(button));
        unCheckedShape.setCornerRadii(cornerHelper.getRadii(button));

        GradientDrawable strokeShape = (GradientDrawable) resources.getDrawable(unchecked).mutate();
        strokeShape.setStroke(strokeWidth, tintColor);
        strokeShape.setColor(unselectedColor); //unselectedColor
        strokeShape.setCornerRadii(cornerHelper.getRadii(button));

        strokeShape.setColor(Color.argb(50, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor)));
        LayerDrawable ld = new LayerDrawable(new Drawable[]{unCheckedDrawable, strokeShape});

        // Layer 0 is the unchecked fill and layer 1 the checked fill; each reverseTransition call
        // flips which layer the drawable moves toward.
        TransitionDrawable listDrawable = new TransitionDrawable(new Drawable[]{unCheckedDrawable, checkedDrawable});

        // A button that starts checked is flipped at once with no animation and recorded, so the
        // listener later flips it back when another is chosen.
        if (((RadioButton) button).isChecked()) {
            listDrawable.reverseTransition(0);
            checkedId = button.getId();
        }

        // The wildcard state maps every view state to the same transition, so pressed or checked
        // states don't swap the background; only the listener changes it.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(StateSet.WILD_CARD, listDrawable);

        // Keyed by view id, so buttons need distinct ids: two with the same id, including ones
        // with no id, share one entry and the earlier is lost.
        drawableCache.put(button.getId(), listDrawable);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            button.setBackground(drawable);
        } else {
            button.setBackgroundDrawable(drawable);
        }


        // Override the onCheckedChangeListener sot that we can
        // update the drawables accordingly.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: nothing recorded, user picks A, so only A flips to checked; then
                // picking B flips B on, flips A back off and records B.
                TransitionDrawable drawable = drawableCache.get(checkedId);
                if (drawable != null)
                    drawable.reverseTransition(200);

                if (SegmentedGroup.this.checkedId != 0) {
                    drawable = drawableCache.get(SegmentedGroup.this.checkedId);
                    if (drawable != null)
                        drawable.reverseTransition(200);
                }

                SegmentedGroup.this.checkedId = checkedId;

                if (checkedChangeListener != null)
                    checkedChangeListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    /**
     * Styles every child of the group; call it after the children have been added.
     */
    public void setupChildren() {
        //Initialize map that will store color/tintColor states for button drawables
        drawableCache = new HashMap<>();

        //Add border drawable to every child element in this group
        int count = super.getChildCount();
        for (int i = 0; i < count; i++) {
            View imgView = getChildAt(i);
            styleButton(imgView);

            //Set Margin for every button, getting default layout params and setting the new Margins

            if (i != count - 1) {
                RadioGroup.LayoutParams oldParams = (RadioGroup.LayoutParams) imgView.getLayoutParams();
                // A new params object copies only width, height and weight, so repeated calls set
                // the margin rather than add to it, and any other margins from XML are dropped.
                RadioGroup.LayoutParams newLayoutParams = new RadioGroup.LayoutParams(oldParams.width, oldParams.height, oldParams.weight);
                // Orientation 0 is horizontal: a strokeWidth of 2 makes each button but the last
                // overlap its right neighbour by 2 pixels; vertically the bottom margin does the
                // same.
                if (getOrientation() == 0) {
                    newLayoutParams.setMargins(0, 0, -strokeWidth, 0);
                } else {
                    newLayoutParams.setMargins(0, 0, 0, -strokeWidth);
                }

                imgView.setLayoutParams(newLayoutParams);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children exist only once inflation finishes, so styling waits until here.
        setupChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Only the cache entry goes; remaining buttons keep the corner radii and margins they had
        // until setupChildren runs again.
        drawableCache.remove(child.getId());
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setTintColor(int color) {
        this.tintColor = color;
        setupChildren();
    }

    /**
     * Picks the corner radii for a child from its index and the child count, reusing the last
     * choice when both are unchanged.
     */
    private class CornerHelper {

        private float radius;
        private final float[] leftRadii;
        private final float[] rightRadii;
        private final float[] topRadii;
        private final float[] bottomRadii;
        private final float[] squareRadii;
        private final float[] roundedRadii;
        private final float smallRadius;

        private float[] cornerRadii;


        public CornerHelper(float radius) {
            // 0.1 dp converted to pixels, used for the corners that should look square.
            smallRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f, getResources().getDisplayMetrics());
            this.radius = radius;

            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // this rounds only the two left corners.
            leftRadii = new float[]{
                    radius, radius,
                    smallRadius, smallRadius,
                    smallRadius, smallRadius,
                    radius, radius
            };

            rightRadii = new float[]{
                    smallRadius, smallRadius,
                    radius, radius,
                    radius, radius,
                    smallRadius, smallRadius
            };
            squareRadii = new float[]{
                    smallRadius, smallRadius,
                    smallRadius, smallRadius,
                    smallRadius, smallRadius,
                    smallRadius, smallRadius
            };
            roundedRadii = new float[]{
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
            };
            topRadii = new float[]{
                    radius, radius,
                    radius, radius,
                    smallRadius, smallRadius,
                    smallRadius, smallRadius
            };
            bottomRadii = new float[]{
                    smallRadius, smallRadius,
                    smallRadius, smallRadius,
                    radius, radius,
                    radius, radius
            };


        }

        private int lastChildCount = -1;
        private int lastIndex = -1;

        private int indexOfView(View view) {
            return SegmentedGroup.this.indexOfChild(view);
        }

        private int childCount() {
            return SegmentedGroup.this.getChildCount();
        }

        private void updateRadii(int childCount, int indexOfView) {
            // cornerRadii is one shared field, so the result reflects the last view asked about.
            if (lastChildCount == childCount && lastIndex == indexOfView) {
                return;
            }

            lastChildCount = childCount;
            lastIndex = indexOfView;

            if (childCount == 1) {
                cornerRadii = roundedRadii;
            } else if (indexOfView == 0) {
                // Example: three horizontal children get leftRadii at index 0, squareRadii at 1
                // and rightRadii at 2.
                cornerRadii = getOrientation() == 0 ? leftRadii : topRadii;
            } else if (indexOfView == childCount - 1) {
                cornerRadii = getOrientation() == 0 ? rightRadii : bottomRadii;
            } else {
                cornerRadii = squareRadii;
            }
        }

        public float[] getRadii(View view) {
            updateRadii(childCount(), indexOfView(view));
            return cornerRadii;
        }

        public int getCheckedDrawable() {
            return R.drawable.radio_checked;
        }

        public int getUncheckedDrawable() {
            return R.drawable.radio_unchecked;
        }

    }
}
