/*
 * An AppCompatRadioButton that sets the medium asset font once its superclass constructor has
 * finished, so the font overrides any typeface coming from layout attributes or a style.
 */
package android.radiobutton;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's AppCompatRadioButton with its font from assets/font/sanfranciscotext_medium.otf.
 */
public class CustomRadioButtonText extends AppCompatRadioButton {

    public CustomRadioButtonText(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomRadioButtonText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomRadioButtonText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * The path must match the file under assets/font. CustomEditText and CustomTextView load the
     * same medium font, so a rename has to reach all three classes.
     */
    private void applyFont(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/sanfranciscotext_medium.otf"));
    }
}
