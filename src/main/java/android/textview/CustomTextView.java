/*
 * An AppCompatTextView given the medium font from the app's assets; every constructor runs
 * applyFont last, so a typeface set in XML is replaced.
 */
package android.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's AppCompatTextView with its font from assets/font/sanfranciscotext_medium.otf.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * Uses the one-argument setTypeface, so only the font family is set here. A fresh Typeface is
     * built from the asset for each view.
     */
    private void applyFont(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/sanfranciscotext_medium.otf"));
    }
}
