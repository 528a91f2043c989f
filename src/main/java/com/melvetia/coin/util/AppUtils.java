/*
 * Static helpers with no shared state: each call builds its own formatter, span or request.
 * Numbers are formatted in the US locale whatever the device language, dates are parsed as UTC,
 * and span helpers match words by plain indexOf. checkMaintenanceMode is the only helper that can
 * leave the current screen, by fetching Remote Config and replacing the task with
 * MaintenanceActivity.
 */
package com.melvetia.coin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.MaintenanceActivity;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers: token payloads, number and date formats, styled text, keyboard, images, and the
 * maintenance check.
 */
public class AppUtils {

    /**
     * The server's data token is header.payload.signature; the payload (base64url) is the JSON the
     * caller parses.
     */
    public static String decodeTokenPayload(String token) {
        // String.split drops trailing empty pieces, so "a.b." gives 2 parts and fails the count;
        // any count other than 3 throws TokenFormatException.
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new TokenFormatException("The token was expected to have 3 parts, but got " + parts.length);
        }
        try {
            // Only the middle part is decoded, with the URL-safe base64 alphabet, and the bytes
            // are read as UTF-8; malformed base64 is rethrown wrapped in TokenFormatException.
            return new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new TokenFormatException("The token payload is not base64url", e);
        }
    }

    public static void applyLocale(BaseActivity activity) {
        activity.applyLocale();
    }

    /**
     * Each words[i] found in text gets the font fonts[i] (the last font when fonts is shorter) from
     * assets/font, and the colour resource colors[i] when colors is given.
     */
    public static SpannableStringBuilder applyStyleSpans(Context context, String text, String[] fonts, int[] colors, String[] words) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (word == null || word.isEmpty()) {
                continue;
            }
            int start = text.indexOf(word);
            // Every occurrence is styled, not only the first; the search resumes after each match,
            // so "aa" in "aaa" is styled once, at index 0.
            while (start >= 0) {
                int end = start + word.length();
                if (fonts != null && fonts.length > 0) {
                    // With two fonts and three words, the third word uses fonts[1]; a name without
                    // "/" is looked up under font/, and a Typeface is loaded from assets for each
                    // occurrence.
                    String font = fonts[Math.min(i, fonts.length - 1)];
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.contains("/") ? font : "font/" + font);
                    builder.setSpan(new CustomTypefaceSpan("", typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Words past the end of colors get no colour span.
                if (colors != null && i < colors.length) {
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colors[i])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = text.indexOf(word, end);
            }
        }
        return builder;
    }

    public static SpannableString colorSpan(Context context, String text, String word, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence is coloured; when the word is absent the text comes back
        // unstyled.
        int start = text.indexOf(word);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Makes each words[i] in the view's text run spans[i] when tapped.
     */
    public static void setClickableSpans(TextView view, String[] words, ClickableSpan[] spans, Activity activity) {
        // The text is rebuilt from its plain string, so spans already on the view are dropped;
        // only each word's first occurrence becomes clickable, and entries beyond the shorter
        // array are ignored.
        String text = view.getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < words.length && i < spans.length; i++) {
            int start = text.indexOf(words[i]);
            if (start >= 0) {
                spannable.setSpan(spans[i], start, start + words[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannable);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static Spanned fromHtmlCompat(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Any Unicode letter counts; an empty string returns false.
     */
    public static boolean containsLetters(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A dollar amount with grouping and two decimals, e.g. "$1,200.50".
     */
    public static String formatPrice(String value, String language) {
        // Throws NumberFormatException when value is not numeric; cents are rounded with
        // NumberFormat's default HALF_EVEN mode.
        return NumberFormat.getCurrencyInstance(Locale.US).format(Double.parseDouble(value));
    }

    public static String formatInt(int value) {
        // 1234567 becomes "1,234,567".
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    public static String formatTwoDecimals(Double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String roundToTwoDecimals(String value) {
        // "3.14159" becomes "3.14"; non-numeric text throws NumberFormatException.
        return String.format(Locale.US, "%.2f", Double.parseDouble(value));
    }

    public static String roundToOneDecimal(String value) {
        // "3.14159" becomes "3.1".
        return String.format(Locale.US, "%.1f", Double.parseDouble(value));
    }

    /**
     * 999 stays as it is, 1500 becomes "1.5K", 2300000 "2.3M", 4100000000 "4.1B".
     */
    public static String formatCompactCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        String[] units = {"K", "M", "B", "T"};
        // The base-1000 logarithm picks the unit: 45678 gives about 1.55, truncated to 1, so
        // 45.678 is printed as "45.7K".
        int unit = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%s", count / Math.pow(1000, unit), units[unit - 1]);
    }

    public static Date parseUtcDate(String pattern, String value) {
        // The value is read as UTC, and null is returned when it does not match the pattern.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String reformatDate(String fromPattern, String toPattern, String value) {
        Date date = parseUtcDate(fromPattern, value);
        // The output uses the device's default time zone, since only the parser is set to UTC; an
        // unparsable value is returned unchanged.
        return date == null ? value : new SimpleDateFormat(toPattern, Locale.US).format(date);
    }

    /**
     * Whole days from start to end, as text.
     */
    public static String daysBetween(Date start, Date end) {
        // toDays truncates toward zero: 36 hours give "1", and an end 36 hours before start gives
        // "-1".
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()));
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already begins with the manufacturer name, it is not repeated; the check
        // is case-sensitive.
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View is created so a window token can still be passed.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // Focus is requested first so the input method targets this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void loadImageRes(Context context, int drawable, ImageView imageView) {
        imageView.setImageResource(drawable);
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Attribution events; the attribution SDK is not part of this build, so they are logged.
     */
    public static void trackAppsFlyerEvent(Context context, String event) {
        Log.i("AppsFlyer", event);
    }

    /**
     * Opens the maintenance screen when Remote Config's "Android_Maintenance" is "true".
     */
    public static void checkMaintenanceMode(Activity activity) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener is bound to the activity, so it is dropped if the activity stops before the
        // fetch ends; a failed fetch or any value other than "true" leaves the screen as it is.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
            if (task.isSuccessful() && "true".equalsIgnoreCase(remoteConfig.getString("Android_Maintenance"))) {
                activity.startActivity(new Intent(activity, MaintenanceActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            }
        });
    }
}
