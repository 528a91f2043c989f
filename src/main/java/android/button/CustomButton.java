/*
 * An AppCompatButton whose constructors each run the superclass first and then replace the
 * typeface with the semibold font from assets, so the font wins over any typeface set in XML or a
 * style.
 */
package android.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's AppCompatButton with its font from assets/font/sanfranciscotext_semibold.otf.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * Builds a new Typeface from the asset for every view instance. Typeface.createFromAsset
     * throws if the asset is missing, so the button cannot be built without that file.
     */
    private void applyFont(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/sanfranciscotext_semibold.otf"));
    }
}
