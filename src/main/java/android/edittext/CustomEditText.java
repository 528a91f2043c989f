/*
 * An AppCompatEditText that calls applyFont after super in all three constructors, so the medium
 * asset font replaces any typeface set by layout attributes or a style.
 */
package android.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's AppCompatEditText with its font from assets/font/sanfranciscotext_medium.otf.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * Reads font/sanfranciscotext_medium.otf through the context's AssetManager each time a view
     * is constructed; no Typeface is cached between instances.
     */
    private void applyFont(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/sanfranciscotext_medium.otf"));
    }
}
