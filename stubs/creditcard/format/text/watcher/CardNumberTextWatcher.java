// Stand-in for creditcard.format.text.watcher.CardNumberTextWatcher, a small card-number formatter
// whose source can't be had here: it keeps only the digits of the text and groups them in fours with
// single spaces ("4242424242424242" -> "4242 4242 4242 4242").
package creditcard.format.text.watcher;

import android.text.Editable;
import android.text.TextWatcher;

public class CardNumberTextWatcher implements TextWatcher {

    private static final char SEPARATOR = ' ';
    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String formatted = format(s);
        if (formatted.contentEquals(s)) return;
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
    }

    /** The digits of text, in groups of four separated by single spaces. */
    public static String format(CharSequence text) {
        StringBuilder out = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') continue;
            if (digits > 0 && digits % 4 == 0) out.append(SEPARATOR);
            out.append(c);
            digits++;
        }
        return out.toString();
    }
}
