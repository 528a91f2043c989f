/*
 * Holds the state behind the where-to-buy list: the coin, the page number, the accumulated
 * websites and the LiveData the fragment observes. init takes the coin from the host activity, and
 * loadCoin reads the sort arrays, posts the symbol and requests page one. Every request goes
 * through ApiRequest with this object as the callback, so results arrive in logEvent or logError.
 * Both callbacks tell a view or reaction request from a list request by comparing its URL with the
 * like endpoint for currentWebsiteId. The website dialog and the sort dialog are built here, and
 * the website dialog's views are kept in fields so responses can update them.
 */
package com.melvetia.coin.buy;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CoinBuyViewModel extends ViewModel implements AppLogger {
    public CoinData coinData;
    public String coinId;
    public String symbol;
    private BaseActivity activity;
    /**
     * One-based page index; 1 means a fresh list. It chooses between shimmer and footer progress,
     * and decides whether a failure shows the empty state.
     */
    public int page = 1;
    CoinBuyFragment fragment;

    MutableLiveData<Boolean> pageLoading = new MutableLiveData<>();
    MutableLiveData<Boolean> shimmerLoading = new MutableLiveData<>();
    MutableLiveData<String> symbolText = new MutableLiveData<>();
    MutableLiveData<String> sortText = new MutableLiveData<>();
    private MutableLiveData<Boolean> moreLoading = new MutableLiveData<>();

    /**
     * Index of the website whose dialog was opened last; view and reaction responses update that
     * entry.
     */
    int selectedIndex;
    TextView likeCountView;
    TextView dislikeCountView;

    ImageView likeIcon;
    ImageView dislikeIcon;
    LinearLayout likeLayout;
    LinearLayout dislikeLayout;

    /**
     * Id of the website last viewed or reacted to; a response whose URL names it is handled as a
     * reaction result.
     */
    String currentWebsiteId;
    private String[] sortTypes;
    private String[] sortNames;

    private MutableLiveData<List<TopWebsite.Data>> websitesLiveData;

    /**
     * Holds every page received since the last reset, appended in order; this same list object is
     * posted to websitesLiveData.
     */
    private List<TopWebsite.Data> websites;

    public MutableLiveData<String> getSymbolText() {
        return symbolText;
    }

    public MutableLiveData<Boolean> getPageLoading() {
        return pageLoading;
    }

    public MutableLiveData<Boolean> getShimmerLoading() {
        return shimmerLoading;
    }

    public MutableLiveData<String> getSortText() {
        return sortText;
    }

    public MutableLiveData<List<TopWebsite.Data>> getWebsites() {
        if (websitesLiveData == null) {
            websitesLiveData = new MutableLiveData<>();
        }
        return websitesLiveData;
    }

    public MutableLiveData<Boolean> getMoreLoading() {
        return moreLoading;
    }

    public void loadWebsites() {
        // Without a network nothing is posted or requested, so the loading flags keep their
        // previous values.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        if (page == 1) {
            getShimmerLoading().postValue(true);
        } else
            getMoreLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        String paymentId = "";
        // Maps the payment filter name to its id; any other value leaves the payment empty. For
        // example, "paypal" sends payment=2.
        switch (RedLineApplication.getInstance().filterPayment.trim()) {
            case "credit":
                paymentId = "1";
                break;
            case "paypal":
                paymentId = "2";
                break;
            case "bank":
                paymentId = "3";
                break;
            case "cash":
                paymentId = "4";
                break;
        }
        // Country is trimmed and feature is sent as stored; sorting comes from the shared sort
        // index.
        apiRequest.enqueueRequest(this,
                activity,
                ApiEndpoints.websiteUrl +
                        "?payment=" + paymentId +
                        "&coin=" + coinId +
                        "&location=" + RedLineApplication.getInstance().filterCountry.trim() +
                        "&feature=" + RedLineApplication.getInstance().filterFeature +
                        "&sorting=" + currentSortName() +
                        "&page_no=" + page, 2, null);
    }

    public void init(BaseActivity activity, CoinBuyFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // Only these two host types supply a coin; with any other host, coinData stays as it was
        // and nothing loads until loadCoin is called.
        if (activity instanceof CoinDetailsActivity) {
            coinData = ((CoinDetailsActivity) activity).getCoinData();
        } else if (activity instanceof SignalDetailsActivity) {
            coinData = ((SignalDetailsActivity) activity).getCoin();
        }
        websites = new ArrayList<>();
        if (coinData != null) {
            loadCoin();
        }
    }

    public void loadCoin() {
        // The sort arrays are read here, so loadWebsites and the sort dialog depend on loadCoin
        // having run first.
        sortTypes = activity.getResources().getStringArray(R.array.website_sort_type);
        sortNames = activity.getResources().getStringArray(R.array.website_sort_name);
        coinId = coinData.getId();
        symbol = coinData.getSymbol();
        getSymbolText().postValue(coinData.getSymbol());
        loadWebsites();
        // Posting false attaches the fragment's scroll listener; this is posted right after the
        // request is queued, not when the response arrives.
        getPageLoading().postValue(false);
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message logs the user out and skips all other handling.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
            activity.dismissLoading();
            // View and reaction failures leave the list alone. Any other failure clears both
            // loading indicators and, on page one, shows the empty-state message directly through
            // the fragment's binding.
            if (!url.equalsIgnoreCase(ApiEndpoints.websiteLikeUrl + "/" + currentWebsiteId)) {
                getMoreLoading().postValue(false);
                getShimmerLoading().postValue(false);
                if (page == 1) {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                    fragment.binding.valueText.setText(activity.getString(R.string.no_website_found, fragment.binding.titleText.getText().toString()));
                }
            }
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // recordView and setReaction both call this URL, so opening a dialog also refreshes the
        // counts and reaction shown in it.
        if (url.equalsIgnoreCase(ApiEndpoints.websiteLikeUrl + "/" + currentWebsiteId)) {
            LikeDislike likeDislike = new Gson().fromJson(payload, LikeDislike.class);

            // Writes the server's counts back into the list item so reopening the dialog shows
            // them.
            websites.get(selectedIndex).likes = likeDislike.likes;
            websites.get(selectedIndex).dis_likes = likeDislike.dis_likes;
            websites.get(selectedIndex).referral_url = likeDislike.referral_url;
            websites.get(selectedIndex).setUid_confirmation(String.valueOf(likeDislike.uid_confirmation));

            likeCountView.setText(String.format("%d", likeDislike.likes));
            dislikeCountView.setText(String.format("%d", likeDislike.dis_likes));
            // 1 marks a like and 2 a dislike, the same status values that likeWebsite and
            // dislikeWebsite send. The chosen side gets its background and hides its icon, and the
            // other side is reset. Any other value leaves the views unchanged.
            if (likeDislike.uid_confirmation == 1) {
                likeLayout.setBackground(activity.getDrawable(R.drawable.like));
                likeIcon.setVisibility(View.GONE);
                dislikeLayout.setBackground(null);
                dislikeIcon.setVisibility(View.VISIBLE);
            } else if (likeDislike.uid_confirmation == 2) {
                dislikeLayout.setBackground(activity.getDrawable(R.drawable.dislike));
                dislikeIcon.setVisibility(View.GONE);
                likeLayout.setBackground(null);
                likeIcon.setVisibility(View.VISIBLE);
            }

            activity.dismissLoading();
        } else {
            TopWebsite topWebsite = new Gson().fromJson(payload, TopWebsite.class);

            if (null != topWebsite && topWebsite.data != null) {
                // After reset the list is new and empty, so the first page fills it and later
                // pages are appended. For example, two pages of 10 post a list of 20.
                if (null == websites || websites.size() <= 0) {
                    websites = new ArrayList<>();
                }
                websites.addAll(topWebsite.data);

                getWebsites().postValue(websites);
            }
            // Cleared even when the payload had no data, so the indicators stop either way.
            getMoreLoading().postValue(false);
            getShimmerLoading().postValue(false);
        }
    }

    /**
     * Stores index for the response callbacks and records a view of the website as soon as the
     * dialog opens.
     */
    public void showWebsiteDialog(int index) {
        selectedIndex = index;
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_open_website);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(true);
        TextView textViewTitle = dialog.findViewById(R.id.tv_title);
        Button buttonYes = dialog.findViewById(R.id.btn_yes);
        Button buttonNo = dialog.findViewById(R.id.btn_no);
        // Kept in fields so logEvent can update them when a view or reaction response arrives.
        likeCountView = dialog.findViewById(R.id.tv_like);
        dislikeCountView = dialog.findViewById(R.id.tv_dislike);
        // Clicks are taken on the ll_like and ll_dislike views, while logEvent changes the
        // backgrounds of the llLike and llDislike views held in fields.
        LinearLayout likeLayout = dialog.findViewById(R.id.ll_like);
        LinearLayout dislikeLayout = dialog.findViewById(R.id.ll_dislike);
        TextView textViewWebsite = dialog.findViewById(R.id.tvWebsite);
        TextView textViewRate = dialog.findViewById(R.id.tv_rate);
        dislikeIcon = dialog.findViewById(R.id.ivDisLike);
        likeIcon = dialog.findViewById(R.id.ivLike);
        this.likeLayout = dialog.findViewById(R.id.llLike);
        this.dislikeLayout = dialog.findViewById(R.id.llDislike);

        textViewTitle.setText(activity.getString(R.string.open_website, websites.get(index).name));
        textViewRate.setText(String.format(activity.getString(R.string.rate_us_dialog), websites.get(index).name));
        likeCountView.setText("" + websites.get(index).likes);
        dislikeCountView.setText("" + websites.get(index).dis_likes);

        buttonNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        textViewWebsite.setText(websites.get(index).url);

        recordView(websites.get(index).id);

        buttonYes.setOnClickListener(view -> {
            openReferral(dialog, index, view);
        });
        likeLayout.setOnClickListener(view -> {
            likeWebsite(index, view);
        });
        dislikeLayout.setOnClickListener(view -> {
            dislikeWebsite(index, view);
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        // The transparent background and centred attributes are applied to the window after it is
        // shown.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void setReaction(int status, String dataID) {
        // Set before the network check, so a later response for this website is recognised in
        // logEvent and logError.
        currentWebsiteId = dataID;
        if (!activity.isNetworkAvailable()) {
            return;
        }
        activity.showLoadingDialog();
        HashMap<String, String> request = new HashMap<>();
        request.put("status", "" + status);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.enqueueRequest(CoinBuyViewModel.this, activity, ApiEndpoints.websiteLikeUrl + "/" + dataID, 1, request);
    }

    private void recordView(String id) {
        currentWebsiteId = id;
        if (!activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("status", "");
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.enqueueRequest(CoinBuyViewModel.this, activity, ApiEndpoints.websiteLikeUrl + "/" + id, 2, request);
    }

    private String currentSortName() {
        // retryCount on the application holds the selected sort index and is shared with the sort
        // dialog; it must be a valid index into the array loaded by loadCoin.
        return sortNames[RedLineApplication.getInstance().retryCount];
    }

    private void openReferral(Dialog dialog, int index, View view) {
        dialog.dismiss();
        activity.openCustomTab(websites.get(index).referral_url);
    }

    private void likeWebsite(int index, View view) {
        // Nothing is sent while the state is null or already a like. The new state is stored
        // before the request, so repeated taps send only one request. For example, state "2"
        // becomes "1" and posts status 1.
        if (websites.get(index).getUid_confirmation() == null || websites.get(index).getUid_confirmation().equals("1")) {
            return;
        }
        websites.get(index).setUid_confirmation("1");
        setReaction(1, websites.get(index).id);
    }

    private void dislikeWebsite(int index, View view) {
        // Same rule as likeWebsite with state and status 2; a null state or an existing dislike
        // sends nothing.
        if (websites.get(index).getUid_confirmation() == null || websites.get(index).getUid_confirmation().equals("2")) {
            return;
        }
        websites.get(index).setUid_confirmation("2");
        setReaction(2, websites.get(index).id);
    }

    private void onFilterApply(Dialog dialog, View view) {
        // Reloads from page one with the sort picked in the dialog, then sets the label from the
        // display names at that index.
        reset();
        getSortText().postValue(sortTypes[RedLineApplication.getInstance().retryCount]);
        dialog.dismiss();
    }

    public void showFilterDialog() {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_list_select);
        dialog.setCancelable(true);
        TextView textViewTitle = dialog.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_list);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_okay = dialog.findViewById(R.id.tv_apply);

        textViewTitle.setText(activity.getString(R.string.filter));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each tap writes the position straight into the shared sort index. Only apply reloads, so
        // a dismissed dialog still leaves the tapped sort in place for the next request.
        StringListAdapter adapter = new StringListAdapter(activity, Arrays.asList(sortTypes), RedLineApplication.getInstance().retryCount, false,
                position -> {
                    RedLineApplication.getInstance().retryCount = position;
                });
        recyclerView.setAdapter(adapter);

        tv_okay.setOnClickListener(view -> {
            onFilterApply(dialog, view);
        });

        tv_cancel.setOnClickListener((View view) -> {
            dialog.dismiss();
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Restarts paging for the current coin, filters and sort; the fragment's scroll listener must
     * already exist.
     */
    public void reset() {
        page = 1;
        // websitesLiveData keeps the old list until the first new page arrives and replaces it.
        websites = new ArrayList<>();
        fragment.scrollListener.reset();
        loadWebsites();
    }

}
