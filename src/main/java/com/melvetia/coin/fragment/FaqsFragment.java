/*
 * Shows one of two FAQ lists, chosen by a boolean passed in the fragment arguments, and fills
 * their explanation texts with styled highlights. newInstance stores the flag in a Bundle.
 * onCreateView reads it back and makes the matching container visible. It then hands each resource
 * string to AppUtils.applyStyleSpans with index-aligned arrays of font file names, color resource
 * ids and phrases to style. It relies on the activity field set in BaseFragment.onCreate, which
 * runs before onCreateView.
 */
package com.melvetia.coin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvetia.coin.R;
import com.melvetia.coin.util.AppUtils;

public class FaqsFragment extends BaseFragment{

    private boolean signalFaqs;

    /**
     * Use this instead of the bare constructor so the flag survives fragment recreation, which
     * restores arguments but not fields.
     */
    public static FaqsFragment newInstance(boolean isSignalFaqs) {
        FaqsFragment faqsFragment = new FaqsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSignalFaqs", isSignalFaqs);
        faqsFragment.setArguments(bundle);
        return faqsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation and the getString calls below, so any locale it sets applies to
        // them.
        AppUtils.applyLocale(activity);
        View view = inflater.inflate(R.layout.fragment_faqs, container, false);

        LinearLayout llSignalFaqs = view.findViewById(R.id.ll_signal_faqs);
        LinearLayout llFaqs = view.findViewById(R.id.ll_faqs);
        TextView tvWhatsRedline = view.findViewById(R.id.tv_whats_redline);
        TextView tvWhatsTopInvesting = view.findViewById(R.id.tv_whats_top_investing);
        TextView tvHowWeGiveSignals = view.findViewById(R.id.tv_how_we_give_signals);

        TextView tvPriceNow = view.findViewById(R.id.tv_price_now);
        TextView tvBuyTarget = view.findViewById(R.id.tv_buy_target);
        TextView tvProfit = view.findViewById(R.id.tv_profit);
        TextView tvs = view.findViewById(R.id.tv_stop_loss);
        TextView tvWhatToDoNow = view.findViewById(R.id.tv_what_to_do_now);


        // With no arguments, signalFaqs keeps its default false and the general list is shown.
        if (getArguments() != null) {
            signalFaqs = getArguments().getBoolean("isSignalFaqs");
        }

        if(signalFaqs){
            llSignalFaqs.setVisibility(View.VISIBLE);
        } else{
            llFaqs.setVisibility(View.VISIBLE);
        }

        // One phrase with one font and one color; the three arrays stay the same length, one entry
        // per phrase.
        int colors[] = new int[]{R.color.colorPrimary};
        String fonts[] = new String[] {"sanfranciscotext_bold.otf"};

        String texts[] = {"Acme Markets"};
        tvWhatsRedline.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_investing_info), fonts, colors, texts));
        // Gets the same what_investing_info text as tvWhatsRedline.
        tvWhatsTopInvesting.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_investing_info), fonts, colors, texts));
        tvHowWeGiveSignals.setText(AppUtils.applyStyleSpans(activity, getString(R.string.how_we_give_signals_info), fonts, colors, texts));

        // Five aligned entries: strong buy and buy in light green, hold in dark blue, and the two
        // don't-buy levels in light red.
        int colors00[] = new int[]{R.color.light_green, R.color.light_green,R.color.blue_dark, R.color.light_red, R.color.light_red};
        String fonts00[] = new String[] {"sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf","sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf","sanfranciscotext_bold.otf"};

        String texts00[] = {getString(R.string.strong_buy), getString(R.string.n_buy), getString(R.string.hold), getString(R.string.don_t_buy), getString(R.string.strong_don_t_buy)};
        tvWhatToDoNow.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_to_do_now_info), fonts00, colors00, texts00));

        int colors01[] = new int[]{R.color.black};
        String fonts01[] = new String[] {"sanfranciscotext_bold.otf"};
        // The highlighted phrases in this block and the next ones are fixed English strings, while
        // the text they are styled in comes from resources.
        String texts01[] = {"Price Now"};
        tvPriceNow.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_is_price_now), fonts01, colors01, texts01));


        int colors02[] = new int[]{R.color.blue_dark};
        String fonts02[] = new String[] {"sanfranciscotext_bold.otf"};
        String texts02[] = {"Buy Target"};
        tvBuyTarget.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_is_buy_target), fonts02, colors02, texts02));

        int colors03[] = new int[]{R.color.light_green};
        String fonts03[] = new String[] {"sanfranciscotext_bold.otf"};
        String texts03[] = {"Take Profit"};
        tvProfit.setText(AppUtils.applyStyleSpans(activity, getString(R.string.what_is_take_profit), fonts03, colors03, texts03));

        int colors04[] = new int[]{R.color.light_red};
        String fonts04[] = new String[] {"sanfranciscotext_bold.otf"};
        String texts04[] = {"Stop-loss"};
        tvs.setText(AppUtils.applyStyleSpans(activity, getString(R.string.whats_stop_loss), fonts04, colors04, texts04));

        return view;
    }
}
