/*
 * A TextView that shows a country's display name and, when tapped, opens a dialog listing every
 * ISO country sorted by display name. Choosing a country replaces the selection, updates the text
 * and notifies an optional listener. The default country is fixed at construction, and the
 * selection starts out equal to it. The getters return either country's display name or its code.
 */
package com.melvetia.coin.ccp;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country and lets the user pick another one from a list of all countries.
 * The default country is the one of the device locale (United States when the locale has none).
 */
public class CountryCodePicker extends TextView {

    /**
     * Called after the user picks a country in the dialog; it carries no arguments, so callers
     * read the new choice through the getters.
     */
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    private final Locale defaultCountry;
    private Locale selectedCountry;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String code = Locale.getDefault().getCountry();
        // Builds a Locale with an empty language and only a country: a device locale en_GB gives
        // GB, while a locale without a country falls back to US.
        defaultCountry = new Locale("", TextUtils.isEmpty(code) ? "US" : code);
        selectedCountry = defaultCountry;
        setText(selectedCountry.getDisplayCountry());
        setOnClickListener(v -> showCountryDialog());
    }

    private void showCountryDialog() {
        final List<Locale> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code));
        }
        // Sorts case-insensitively by the name in the device language, so the dialog order, and
        // the index passed to the click handler, follow this sorted list rather than
        // getISOCountries order.
        Collections.sort(countries, (a, b) -> a.getDisplayCountry().compareToIgnoreCase(b.getDisplayCountry()));
        CharSequence[] names = new CharSequence[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getDisplayCountry();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> {
                    // The index points into names, which was built from the sorted countries in
                    // the same order, so it maps straight back to the chosen Locale.
                    selectedCountry = countries.get(which);
                    setText(selectedCountry.getDisplayCountry());
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected();
                    }
                })
                .show();
    }

    /**
     * Only one listener is kept: a new call replaces the previous one, and null stops
     * notifications.
     */
    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    public String getSelectedCountryName() {
        return selectedCountry.getDisplayCountry();
    }

    /** ISO 3166 alpha-2 code of the selected country, e.g. "US". */
    public String getSelectedCountryNameCode() {
        return selectedCountry.getCountry();
    }

    public String getDefaultCountryName() {
        return defaultCountry.getDisplayCountry();
    }

    public String getDefaultCountryNameCode() {
        return defaultCountry.getCountry();
    }
}
