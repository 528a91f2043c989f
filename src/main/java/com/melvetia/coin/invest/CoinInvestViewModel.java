/*
 * Holds the investment list screen's state: the coin, the chosen rank type and sort order, and
 * LiveData for loading, list and labels. init stores the activity and binding, loads the sort and
 * filter option texts, sets the top-investing banner from the long-term rank and fetches the list.
 * In each dialog, StringListAdapter writes the picked index straight into rankType or sortType.
 * Only the apply button then updates the label and refetches, and for the filter also the banner.
 * ApiRequest reports each result through logEvent or logError, which post the list and loading
 * state.
 */
package com.melvetia.coin.invest;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.binding.BaseCoinInvestBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.CoinInfoModel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CoinInvestViewModel extends ViewModel implements AppLogger {

    /**
     * Public so CoinInvestFragment can save and restore it; onFilterApplied and
     * updateTopInvestingBanner dereference it without a null check.
     */
    public CoinData coinData;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<List<Coin.Data>> investList;
    private MutableLiveData<String> sortLabel = new MutableLiveData<>();
    private MutableLiveData<String> rankLabel = new MutableLiveData<>();
    private String[] sortOptions;
    private String[] filterOptions;
    /**
     * 0 means long term and 1 short term, matching the order of filterOptions.
     */
    private int rankType = 0;
    /**
     * Index into sortOptions; the default 2 is sent as popularity 3.
     */
    private int sortType = 2;

    private BaseActivity activity;
    BaseCoinInvestBinding binding;

    /**
     * Without network nothing is posted, so loading keeps its previous value. For example,
     * rankType 0 with sortType 1 sends rankType 1 and popularity 2, while sortType 0 sends
     * popularity 0.
     */
    private void fetchInvestList() {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        getLoading().postValue(true);
        HashMap params = new HashMap<>();
        params.put("rankType", "" + rankTypeParam());
        // The first sort option is sent as 0, the others shifted by one
        params.put("popularity", sortType == 0? "0" : String.valueOf(sortType + 1));
        new ApiRequest().enqueueRequest(this,
                activity, ApiEndpoints.coinInvestmentUrl, 1, params);
    }

    // Long term (0) is requested as 1, short term as 0
    private int rankTypeParam() {
        return rankType == 0 ? 1 : 0;
    }

    /**
     * Called by StringListAdapter when an item is tapped, before apply. Cancel only dismisses the
     * dialog, so the tapped index stays and is used by the next fetch.
     */
    private void setRankType(int type) {
        rankType = type;
    }

    /**
     * coinData must be non-null; a rank that is missing or empty counts as 0, not in the top list.
     * rank_shot is the field used for short term.
     */
    private void onFilterApplied(Dialog d, View view) {
        // The label text is fixed English rather than taken from filterOptions.
        getRankLabel().postValue(rankType == 0? "Long Term": "Short Term");
        String rank = rankType == 0? coinData.rank_long : coinData.rank_shot;
        // A non-numeric rank makes parseInt throw NumberFormatException before the dialog is
        // dismissed.
        updateTopInvestingBanner(TextUtils.isEmpty(rank) ? 0 : Integer.parseInt(rank));
        d.dismiss();
        fetchInvestList();
    }

    private void setSortType(int type) {
        sortType = type;
    }

    private void onSortApplied(Dialog d, View view) {
        // The label is read from sortOptions at the chosen index, so the label and the popularity
        // parameter come from the same sortType.
        getSortLabel().postValue(sortOptions[sortType]);
        d.dismiss();
        fetchInvestList();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getSortLabel() {
        return sortLabel;
    }

    public MutableLiveData<String> getRankLabel() {
        return rankLabel;
    }

    /**
     * Created lazily on first access; both the fragment and logEvent go through this getter, so
     * they share one instance.
     */
    public MutableLiveData<List<Coin.Data>> getInvestList() {
        if (investList == null) {
            investList = new MutableLiveData<>();
        }
        return investList;
    }

    public void init(BaseActivity activity, BaseCoinInvestBinding binding, CoinData data) {
        this.activity = activity;
        this.binding = binding;
        coinData = data;
        // sortOptions comes from resources, and filterOptions is built in rankType order with long
        // term first, so the dialogs can use both indices directly.
        sortOptions = activity.getResources().getStringArray(R.array.investing_sort_type);
        filterOptions = new String[] {
                activity.getString(R.string.long_term_month),
                activity.getString(R.string.short_term_month)
        };

        // The banner starts from the long-term rank whatever rankType is; if that rank is missing
        // or empty, the banner keeps its layout default.
        if (data != null && !TextUtils.isEmpty(data.rank_long)) {
            updateTopInvestingBanner(Integer.parseInt(data.rank_long));
        }

        fetchInvestList();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // This message is matched exactly, ignoring case, to log the user out instead of showing a
        // toast.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            // The logout branch leaves loading unchanged, so the shimmer is not stopped here.
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
            getLoading().postValue(false);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        Gson gson = new Gson();
        Coin responseModel = gson.fromJson(payload, Coin.class);

        if (responseModel != null) {
            getLoading().postValue(false);

            getInvestList().postValue(responseModel.getData());

        }
        activity.dismissLoading();
    }

    /**
     * Reruns init with the stored activity, binding and coin. init does not reset rankType or
     * sortType, so the chosen filter and sort carry into the new request.
     */
    public void reload() {
        init(activity, binding, coinData);
    }

    /**
     * Ranks 1 to 3 get ST, ND and RD, and every other positive rank gets TH, so 4 becomes 4TH and
     * 12 becomes 12TH. A zero or negative rank shows the gray not-in-top text instead.
     */
    private void updateTopInvestingBanner(int rank) {

        if (rank > 0) {
            binding.tvCoinCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.green_button_bg));
            String rankString = "";

            switch (rank) {
                case 1:
                    rankString = "1ST";
                    break;
                case 2:
                    rankString = "2ND";
                    break;
                case 3:
                    rankString = "3RD";
                    break;
                default:
                    rankString = rank + "TH";
            }
            String message = activity.getString(R.string.coin_is_our_top_investing, coinData.getName(), rankString);

            // fonts and texts are parallel one-entry arrays, handed to AppUtils.applyStyleSpans
            // with the full message; the phrase uses the same rankString as the message.
            String fonts[] = {"sanfranciscotext_bold.otf"};
            String texts[] = {
                    rankString + " " + activity.getString(R.string.top_investing)
            };

            binding.tvCoinCount.setText(
                    AppUtils.applyStyleSpans(activity, message, fonts, null, texts));



        } else {
            binding.tvCoinCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.darkgray_button_bg));
            binding.tvCoinCount.setText(String.format("%s %s", coinData.getName(), activity.getString(R.string.not_in_top_investment)));
        }


    }

    /**
     * Builds one CoinInfoModel whose font, color and phrase arrays each hold one entry;
     * CoinInvestFragment.showInfoSheet passes it to the info pager.
     */
    public ArrayList<CoinInfoModel> getInfoItems() {
        String[] str = {"Acme Markets"};
        String[] fonts = {"sanfranciscotext_medium.otf"};

        int white = R.color.black;

        ArrayList<CoinInfoModel> items = new ArrayList();
        items.add(new CoinInfoModel(activity.getString(R.string.top_investing_info_text), fonts, new int[] {white}, str));
        return items;
    }

    /**
     * Both dialogs share the dialog_list_select layout. The list starts with the current rankType
     * selected, and the adapter's flag is true exactly when the user is not subscribed. The window
     * attributes are copied before show, set to full width at the top, and applied after show.
     */
    public void showFilterDialog() {

        final Dialog d = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        d.setTitle(null);
        d.setContentView(R.layout.dialog_list_select);
        d.setCancelable(true);

        TextView tvTitle = d.findViewById(R.id.tv_title);
        RecyclerView rvList = d.findViewById(R.id.rv_list);
        TextView cancel = d.findViewById(R.id.tv_cancel);
        TextView ok = d.findViewById(R.id.tv_apply);

        tvTitle.setText(activity.getString(R.string.filter));
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        StringListAdapter adapter = new StringListAdapter(activity, Arrays.asList(filterOptions), rankType, activity.isSubscribed() ? false : true, this::setRankType);
        rvList.setAdapter(adapter);

        ok.setOnClickListener(v -> onFilterApplied(d, v));

        cancel.setOnClickListener(v -> d.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (d.getWindow() != null) {
            lp.copyFrom(d.getWindow().getAttributes());
        }

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        d.show();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setAttributes(lp);
    }

    /**
     * Same dialog as showFilterDialog, listing sortOptions with the current sortType selected;
     * apply calls onSortApplied.
     */
    public void showSortDialog() {

        final Dialog d = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        d.setTitle(null);
        d.setContentView(R.layout.dialog_list_select);
        d.setCancelable(true);


        TextView tvTitle = d.findViewById(R.id.tv_title);
        RecyclerView rvList = d.findViewById(R.id.rv_list);
        TextView cancel = d.findViewById(R.id.tv_cancel);
        TextView ok = d.findViewById(R.id.tv_apply);

        tvTitle.setText(activity.getString(R.string.sort_by));
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        StringListAdapter adapter = new StringListAdapter(activity, Arrays.asList(sortOptions), sortType, activity.isSubscribed() ? false : true, this::setSortType);
        rvList.setAdapter(adapter);

        ok.setOnClickListener(v -> onSortApplied(d, v));

        cancel.setOnClickListener(v -> d.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (d.getWindow() != null) {
            lp.copyFrom(d.getWindow().getAttributes());
        }

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        d.show();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setAttributes(lp);
    }
}
