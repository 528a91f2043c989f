/*
 * Loads the paged website list and the like/dislike state of a single website, and drives the
 * activity's list, loaders and dialogs through LiveData. Both kinds of request go through
 * ApiRequest with this object as the AppLogger callback, so logEvent tells them apart by URL. A
 * response from the like endpoint for the current websiteId updates the open dialog; any other
 * response is parsed as a page of websites and appended to websiteList. Payment, country and
 * feature filters live on the application singleton, and the chosen sort index is kept in its
 * retryCount field. attachActivity must be called first, since almost every method goes through
 * activityRef, and fetching also needs sortNames.
 */
package com.melvetia.coin.ui.topwebsite;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TopWebsitesViewModel extends ViewModel implements AppLogger {

    private WeakReference<TopWebsitesActivity> activityRef;
    private MutableLiveData<String> coinFilterLiveData, sortTypeLiveData;
    private MutableLiveData<List<TopWebsite.Data>> websitesLiveData;
    private MutableLiveData<Integer> listSizeLiveData;
    /**
     * This list holds every page loaded so far. reload replaces it with a new list, and the same
     * instance is posted to websitesLiveData after each page, so the adapter always gets the full
     * list.
     */
    private List<TopWebsite.Data> websiteList;
    /**
     * These are parallel resource arrays: sortTypes holds the labels shown in the dialog, and
     * sortNames holds the values sent as the sorting parameter. Both are read at the same
     * retryCount index.
     */
    private String[] sortTypes, sortNames;
    /**
     * The page counter starts at 1. reload resets it, and the activity increments it before each
     * load-more request.
     */
    public int page = 1;
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadMoreLiveData = new MutableLiveData<>();
    /**
     * selectedPosition, the dialog views and websiteId describe the website dialog currently open.
     * They are reassigned each time a dialog opens, and logEvent uses them to match the like
     * response and update the right row.
     */
    int selectedPosition;
    @SuppressLint("StaticFieldLeak")
    TextView likesText, dislikesText;
    ImageView dislikeIcon, likeIcon;
    LinearLayout dislikeLayout, likeLayout;
    String websiteId;

    public MutableLiveData<String> getCoinFilter() {
        if (coinFilterLiveData == null) {
            coinFilterLiveData = new MutableLiveData<>();
            // postValue delivers the value later on the main thread, after the activity has
            // started observing. That initial "All" is what triggers the first load through
            // updateCoinFilter.
            coinFilterLiveData.postValue("All");
        }
        return coinFilterLiveData;
    }

    public MutableLiveData<Integer> getListSize() {
        if (listSizeLiveData == null) {
            listSizeLiveData = new MutableLiveData<>();
        }
        return listSizeLiveData;
    }

    public MutableLiveData<String> getSortType() {
        if (sortTypeLiveData == null) {
            sortTypeLiveData = new MutableLiveData<>();
        }
        return sortTypeLiveData;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshingLiveData;
    }

    public MutableLiveData<List<TopWebsite.Data>> getWebsites() {
        if (websitesLiveData == null) {
            websitesLiveData = new MutableLiveData<>();
        }
        return websitesLiveData;
    }

    public MutableLiveData<Boolean> getLoadMore() {
        if (loadMoreLiveData == null) {
            loadMoreLiveData = new MutableLiveData<>();
        }
        return loadMoreLiveData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public void fetchWebsites(boolean isRefresh) {
        // When offline, only the swipe indicator is cleared; no request is made and page keeps
        // whatever value the caller set.
        if (!activityRef.get().isNetworkAvailable()) {
            getRefreshing().postValue(false);
            return;
        }
        Log.d("TTT", "isRefreshLoader..." + isRefresh);
        // isRefresh false (a first-page reload) shows the shimmer. True (swipe refresh or
        // load-more) shows the bottom progress bar instead.
        if (!isRefresh) {
            getLoading().postValue(true);
        } else {
            getLoadMore().postValue(true);
        }
        ApiRequest apiRequest = new ApiRequest();
        String filter = "";

        // The payment name is mapped to a numeric code after trimming, so "paypal " becomes "2".
        // Any other value, including an empty one, sends an empty payment parameter.
        switch (RedLineApplication.getInstance().filterPayment.trim()) {
            case "credit":
                filter = "1";
                break;
            case "paypal":
                filter = "2";
                break;
            case "bank":
                filter = "3";
                break;
            case "cash":
                filter = "4";
                break;
            default:
                filter = "";
                break;

        }
        // For example, on page 2 with PayPal selected the query ends with payment=2, then coin,
        // location, feature and sorting, then page_no=2.
        apiRequest.enqueueRequest(this, activityRef.get(), ApiEndpoints.websiteUrl + "?payment=" + filter + "&coin=" + activityRef.get().coinId + "&location=" + RedLineApplication.getInstance().filterCountry.trim() + "&feature=" + RedLineApplication.getInstance().filterFeature + "&sorting=" + getSortName() + "&page_no=" + page, 2, null);
    }

    private String getSortName() {
        // retryCount holds the sort index that the sort dialog writes.
        return sortNames[RedLineApplication.getInstance().retryCount];
    }

    public void attachActivity(WeakReference<TopWebsitesActivity> activityRef) {
        this.activityRef = activityRef;
        // The sort arrays and a fresh websiteList are set up on each attach.
        sortTypes = activityRef.get().getResources().getStringArray(R.array.website_sort_type);
        sortNames = activityRef.get().getResources().getStringArray(R.array.website_sort_name);
        websiteList = new ArrayList<>();
        AppUtils.trackAppsFlyerEvent(activityRef.get(), "Top Websites Screen");
        BaseActivity.trackScreen("SCREEN", TopWebsitesActivity.class.getSimpleName());
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message logs the user out and returns before any loader is cleared.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activityRef.get().logout(activityRef.get());
            return;
        }
        activityRef.get().showToastAndDismiss(message);
        getRefreshing().postValue(false);
        getLoadMore().postValue(false);
        getLoading().postValue(false);
        // After a failed first page the content layout is hidden. A failed later page keeps the
        // rows already shown.
        if (page == 1)
            activityRef.get().hideEmptyView();
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // This branch is chosen by URL, so the match depends on websiteId still holding the id
        // last set by fetchWebsiteDetails or updateLikeStatus.
        if (url.equalsIgnoreCase(ApiEndpoints.websiteLikeUrl + "/" + websiteId)) {
            LikeDislike likeDislike = new Gson().fromJson(payload, LikeDislike.class);
            if (likeDislike != null) {
                // The row at selectedPosition is changed in place. The adapter holds the same
                // list, so the change shows without a repost.
                websiteList.get(selectedPosition).likes = likeDislike.likes;
                websiteList.get(selectedPosition).dis_likes = likeDislike.dis_likes;
                websiteList.get(selectedPosition).referral_url = likeDislike.referral_url;
                websiteList.get(selectedPosition).setUid_confirmation(String.valueOf(likeDislike.uid_confirmation));
                likesText.setText(String.format("%d", likeDislike.likes));
                dislikesText.setText(String.format("%d", likeDislike.dis_likes));
                int whichBg = likeDislike.uid_confirmation;
                // A value of 1 gives the like layout its background and hides its icon; 2 does the
                // same for dislike. Any other value leaves both layouts as they were.
                if (whichBg == 1) {
                    likeLayout.setBackground(activityRef.get().getDrawable(R.drawable.like));
                    likeIcon.setVisibility(View.GONE);
                    dislikeLayout.setBackground(null);
                    dislikeIcon.setVisibility(View.VISIBLE);
                } else if (whichBg == 2) {
                    dislikeLayout.setBackground(activityRef.get().getDrawable(R.drawable.dislike));
                    dislikeIcon.setVisibility(View.GONE);
                    likeLayout.setBackground(null);
                    likeIcon.setVisibility(View.VISIBLE);
                }
            }
            // The loading dialog opened by the details or like request is dismissed here, even if
            // the payload parsed to null.
            activityRef.get().dismissLoading();
        } else {
            TopWebsite topWebsite = new Gson().fromJson(payload, TopWebsite.class);
            if (topWebsite != null) {
                // A new list is created only when the current one is null or empty. Otherwise the
                // next page is appended to it.
                if (websiteList == null || websiteList.size() <= 0) {
                    websiteList = new ArrayList<>();
                }
                // The size is posted before addAll, so it is the previous count: after a first
                // page of 10, loading page 2 posts 10.
                getListSize().postValue(websiteList.size());
                websiteList.addAll(topWebsite.data);
                getLoading().postValue(false);
                getWebsites().postValue(websiteList);
            }
            // Both indicators are cleared even when the payload parsed to null.
            getLoadMore().postValue(false);
            getRefreshing().postValue(false);
        }
    }

    public void reload(boolean showRefreshLoader) {
        // When offline, page, the list and the scroll listener are left untouched.
        if (!activityRef.get().isNetworkAvailable()) {
            getRefreshing().postValue(false);
            return;
        }
        page = 1;
        websiteList = new ArrayList<>();
        // The scroll listener is reset together with the page counter so that its own paging state
        // starts over.
        activityRef.get().scrollListener.reset();
        fetchWebsites(showRefreshLoader);
    }

    public void openSortDialog() {
        final Dialog dialog = new Dialog(activityRef.get(), R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_list_select);
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.tv_title);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView apply = dialog.findViewById(R.id.tv_apply);
        title.setText(activityRef.get().getString(R.string.filter));
        rvList.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        // Tapping a row stores its index in retryCount at once. Cancel only dismisses the dialog,
        // so the stored index stays and later requests use it.
        rvList.setAdapter(new StringListAdapter(activityRef.get(), Arrays.asList(sortTypes), RedLineApplication.getInstance().retryCount, false, position -> {
            RedLineApplication.getInstance().retryCount = position;
        }));
        apply.setOnClickListener(v -> onApplySortClicked(dialog, v));
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The window attributes are copied, widened to full width and anchored at the top, then
        // applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (null != dialog.getWindow())
            lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void onApplySortClicked(Dialog dialog, View view) {
        // -1 means no sort type is selected. Posting the label calls updateSortType in the
        // activity, which reloads from page 1.
        if (RedLineApplication.getInstance().retryCount != -1) {
            dialog.dismiss();
            getSortType().postValue(sortTypes[RedLineApplication.getInstance().retryCount]);
        } else {
            activityRef.get().showCenteredToast("Please select one type first");
        }
    }

    public void handleActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 101:
                if (data != null) {
                    // The three returned filter values replace the shared ones, and the list
                    // reloads from page 1.
                    RedLineApplication.getInstance().filterCountry = data.getStringExtra("country");
                    RedLineApplication.getInstance().filterFeature = data.getStringExtra("feature");
                    RedLineApplication.getInstance().filterPayment = data.getStringExtra("payment");
                    reload(false);
                }
                break;
            case 102:
                if (data != null) {
                    // coinId is updated even when no symbol is returned. In that case the coin
                    // filter is not posted, so no reload happens and the new coin is used only on
                    // the next fetch.
                    activityRef.get().coinId = data.getStringExtra("coin_id");
                    activityRef.get().coinSymbol = data.getStringExtra("symbol");
                    if (activityRef.get().coinSymbol != null) {
                        // A symbol of "All" in any letter case is shown as the localized all
                        // string.
                        if (activityRef.get().coinSymbol.equalsIgnoreCase("All")) {
                            getCoinFilter().postValue(activityRef.get().getString(R.string.all));
                        } else {
                            getCoinFilter().postValue(activityRef.get().coinSymbol);
                        }
                    }
                }
                break;
        }
    }

    public void showWebsiteDialog(int position) {
        // The position and the views looked up below are kept in fields so that logEvent can
        // update this dialog when a like response arrives.
        selectedPosition = position;
        final Dialog dialog = new Dialog(activityRef.get());
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_open_website);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.tv_title);
        Button yes = dialog.findViewById(R.id.btn_yes);
        Button no = dialog.findViewById(R.id.btn_no);
        likesText = dialog.findViewById(R.id.tv_like);
        dislikesText = dialog.findViewById(R.id.tv_dislike);
        LinearLayout like = dialog.findViewById(R.id.ll_like);
        LinearLayout dislike = dialog.findViewById(R.id.ll_dislike);
        TextView url = dialog.findViewById(R.id.tvWebsite);
        TextView rate = dialog.findViewById(R.id.tv_rate);
        dislikeIcon = dialog.findViewById(R.id.ivDisLike);
        likeIcon = dialog.findViewById(R.id.ivLike);
        likeLayout = dialog.findViewById(R.id.llLike);
        dislikeLayout = dialog.findViewById(R.id.llDislike);
        title.setText(activityRef.get().getString(R.string.open_website, websiteList.get(position).name));
        rate.setText(String.format(activityRef.get().getString(R.string.rate_us_dialog), websiteList.get(position).name));
        likesText.setText("" + websiteList.get(position).likes);
        dislikesText.setText("" + websiteList.get(position).dis_likes);
        no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        url.setText(websiteList.get(position).url);
        // This requests the website's current like state and referral URL. The response updates
        // the counts, the backgrounds and the referral_url that the yes button opens.
        fetchWebsiteDetails(websiteList.get(position).id);
        yes.setOnClickListener(v -> openWebsite(dialog, position, v));
        like.setOnClickListener(v -> onLikeClicked(position, v));
        dislike.setOnClickListener(v -> onDislikeClicked(position, v));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    private void openWebsite(Dialog dialog, int position, View view) {
        dialog.dismiss();
        activityRef.get().openCustomTab(websiteList.get(position).referral_url);
    }

    private void onLikeClicked(int position, View view) {
        // Tapping the state that is already current does nothing. The row is marked locally before
        // the request is sent.
        if (!websiteList.get(position).getUid_confirmation().equals("1")) {
            websiteList.get(position).setUid_confirmation("1");
            updateLikeStatus(1, websiteList.get(position).id);
        }
    }

    private void onDislikeClicked(int position, View view) {
        if (!websiteList.get(position).getUid_confirmation().equals("2")) {
            websiteList.get(position).setUid_confirmation("2");
            updateLikeStatus(2, websiteList.get(position).id);
        }
    }

    private void updateLikeStatus(int status, String websiteId) {
        // websiteId is stored before the network check so that logEvent can match the response
        // URL. The status is 1 for like and 2 for dislike, sent as the "status" parameter.
        this.websiteId = websiteId;
        if (!activityRef.get().isNetworkAvailable()) {
            return;
        }
        activityRef.get().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status + "");
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.websiteLikeUrl + "/" + websiteId, 1, params);
    }

    private void fetchWebsiteDetails(String websiteId) {
        this.websiteId = websiteId;
        if (!activityRef.get().isNetworkAvailable()) {
            return;
        }
        activityRef.get().showLoadingDialog();
        // This uses the same URL as the like update, without parameters, so its response goes
        // through the same branch of logEvent.
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.websiteLikeUrl + "/" + websiteId, 2, null);

    }

}
