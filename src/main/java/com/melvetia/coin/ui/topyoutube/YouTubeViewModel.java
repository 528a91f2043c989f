/*
 * Holds the channel list, language choice, sort choice and the open dialog's views for the YouTube
 * channel screen, and sends requests through ApiRequest, which reports back through the AppLogger
 * callbacks. Start-up runs as a chain: init fetches languages, the languages response selects the
 * first one and calls fetchChannels, and the channels response posts the list the activity
 * observes. The channel dialog keeps its like and dislike views in fields so the like-status
 * response, which arrives later, can update them. Sort and language changes both end in
 * fetchChannels, which reads the current sortIndex and selectedLanguage.
 */
package com.melvetia.coin.ui.topyoutube;

import android.app.Dialog;
import android.content.Intent;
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
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.model.Language;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.YouTubeChannel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the channel list, language and sort state for TopYouTubeActivity. All API responses arrive
 * in logEvent and are told apart by URL.
 */
public class YouTubeViewModel extends ViewModel implements AppLogger {

    /**
     * loading drives the shimmer, refreshing the swipe indicator, and language and sortLabel the
     * toolbar and header text.
     */
    MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    MutableLiveData<String> languageLiveData = new MutableLiveData<>();
    MutableLiveData<String> sortLabelLiveData = new MutableLiveData<>();
    public ArrayList<String> languageNames;
    public String selectedLanguage;
    /**
     * Views of the most recently opened channel dialog; each showChannelDialog overwrites them,
     * and logEvent writes counts into whichever dialog set them last.
     */
    TextView likeCountView;
    TextView dislikeCountView;
    ImageView likeIcon;
    ImageView dislikeIcon;
    LinearLayout likeButton;

    LinearLayout dislikeButton;
    /**
     * Index into channels of the dialog's channel; the likes response writes back into this row.
     */
    int selectedChannelPosition;
    // Id of the channel whose like status was last requested; used to match the response URL
    String channelId;
    private MutableLiveData<List<YouTubeChannel.Data>> channelsLiveData;
    /**
     * Last received list, replaced whole by each channels response; an empty result becomes a new
     * empty list, not null.
     */
    private List<YouTubeChannel.Data> channels;
    private TopYouTubeActivity activity;
    private String[] sortOptions;
    /**
     * Values 0 to 3 map to sort keys in fetchChannels, and 4 (the "all" option) falls through to
     * "id".
     */
    private int sortIndex = 0;

    private void updateLikeStatus(int status, String channelId) {
        // channelId is recorded before the network check so the URL match in logEvent targets this
        // channel. The loading dialog shown here is dismissed by the likes branch of logEvent or
        // by logError. Status 1 is sent for a like and 2 for a dislike.
        this.channelId = channelId;
        if (!activity.isNetworkAvailable()) return;
        activity.showLoadingDialog();
        HashMap<String, String> body = new HashMap<>();
        body.put("status", "" + status);
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.youTubeLikesUrl + "/" + channelId, 1, body);
    }

    private void fetchLanguages() {
        if (!activity.isNetworkAvailable()) return;
        // Loading is cleared when the channels response arrives, because the languages branch goes
        // straight on to fetchChannels, or in logError.
        getLoading().postValue(true);
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.youTubeLanguageUrl, 2, null);
    }

    /**
     * Sends status 0 to the same endpoint to read the current counts and the user's vote. The
     * response is handled by the youTubeLikesUrl branch of logEvent.
     */
    private void fetchLikeStatus(String channelId) {
        this.channelId = channelId;
        if (!activity.isNetworkAvailable()) return;

        HashMap<String, String> body = new HashMap<>();
        body.put("status", "" + 0);
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.youTubeLikesUrl + "/" + channelId, 1, body);
    }

    private void onVisitChannel(Dialog dialog, List<YouTubeChannel.Data> data, int position, View v) {
        dialog.dismiss();
        // The URL uses the row's channelId field, which differs from the id field used for like
        // requests.
        activity.openCustomTab("https://www.youtube.com/channel/" + data.get(position).channelId);
    }

    private void onLikeClicked(List<YouTubeChannel.Data> data, int position, View v) {
        // A tap on a row that already has this vote sends nothing, and the flag is set before the
        // request, so a second tap is ignored even before the response. The item is read from data
        // but the id from channels at the same position, so the two lists must share their order.
        if (!data.get(position).uid_confirmation.equals("1")) {
            data.get(position).uid_confirmation = "1";
            updateLikeStatus(1, channels.get(position).id);
        }
    }

    private void onDislikeClicked(List<YouTubeChannel.Data> data, int position, View v) {
        if (!data.get(position).uid_confirmation.equals("2")) {
            data.get(position).uid_confirmation = "2";
            updateLikeStatus(2, channels.get(position).id);
        }
    }

    private void setSortIndex(int position) {
        // StringListAdapter calls this as each option is picked; Cancel only dismisses the dialog,
        // so a picked index stays in sortIndex and is used by the next fetch.
        sortIndex = position;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshingLiveData;
    }

    public MutableLiveData<String> getSortLabel() {
        return sortLabelLiveData;
    }

    public MutableLiveData<String> getLanguage() {
        return languageLiveData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    private void applySort(Dialog dialog, View v) {
        // Posts the label for the chosen index and refetches with the full loading state.
        getSortLabel().postValue(sortOptions[sortIndex]);
        dialog.dismiss();
        fetchChannels(false);
    }

    public void fetchChannels(boolean isRefresh) {
        // With no network only the swipe indicator is turned off; the loading state is not
        // changed.
        if (!activity.isNetworkAvailable()) {
            getRefreshing().postValue(false);
            return;
        }
        // Example: sortIndex 2 sends sort_by=subscriberCount with the current language, and
        // sortIndex 4 keeps "id".
        String sort = "id";
        switch (sortIndex) {
            case 0:
                sort = "viewCount";
                break;
            case 1:
                sort = "likes";
                break;
            case 2:
                sort = "subscriberCount";
                break;
            case 3:
                sort = "videoCount";
                break;
        }

        // A pull-to-refresh skips the loading state so the shimmer doesn't replace the list while
        // the swipe indicator spins.
        if (!isRefresh) {
            getLoading().postValue(true);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("language", selectedLanguage);
        params.put("sort_by", sort);
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.youTubeChannelsUrl, 1, params);
    }

    public MutableLiveData<List<YouTubeChannel.Data>> getChannels() {
        // Created lazily so observeChannels in the activity and the posts from logEvent use the
        // same instance.
        if (channelsLiveData == null) {
            channelsLiveData = new MutableLiveData<>();
        }
        return channelsLiveData;
    }

    public void init(TopYouTubeActivity activity) {
        // Must run before any request method, since each of them dereferences activity.
        this.activity = activity;
        fetchLanguages();
        BaseActivity.trackScreen("SCREEN", TopYouTubeActivity.class.getSimpleName());
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message logs the user out; any other error shows the message, dismisses
        // the loading dialog and ends the shimmer.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToast(message);
            activity.dismissLoading();
            getLoading().postValue(false);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Matching the URL against the latest channelId means a response for an earlier channel
        // matches no branch and is ignored.
        if (url.equalsIgnoreCase(ApiEndpoints.youTubeLikesUrl + "/" + channelId)) {
            // The server's counts, referral URL and vote are written into the selected row and
            // then shown in the dialog. A vote of 1 highlights like and hides its icon, 2 does the
            // same for dislike, and any other value leaves the buttons untouched.
            LikeDislike likeDislike = new Gson().fromJson(payload, LikeDislike.class);
            channels.get(selectedChannelPosition).likes = likeDislike.likes;
            channels.get(selectedChannelPosition).dis_likes = likeDislike.dis_likes;
            channels.get(selectedChannelPosition).referral_url = likeDislike.referral_url;
            channels.get(selectedChannelPosition).uid_confirmation = String.valueOf(likeDislike.uid_confirmation);
            likeCountView.setText(String.format("%d", likeDislike.likes));
            dislikeCountView.setText(String.format("%d", likeDislike.dis_likes));
            if (likeDislike.uid_confirmation == 1) {
                likeButton.setBackground(activity.getDrawable(R.drawable.like));
                likeIcon.setVisibility(View.GONE);
                dislikeButton.setBackground(null);
                dislikeIcon.setVisibility(View.VISIBLE);
            } else if (likeDislike.uid_confirmation == 2) {
                dislikeButton.setBackground(activity.getDrawable(R.drawable.dislike));
                dislikeIcon.setVisibility(View.GONE);
                likeButton.setBackground(null);
                likeIcon.setVisibility(View.VISIBLE);
            }
            activity.dismissLoading();
        } else if (url.equalsIgnoreCase(ApiEndpoints.youTubeChannelsUrl)) {
            // A null parse leaves channels unchanged but still ends loading. An empty data array
            // posts an empty list and flags the activity to refetch on its next resume.
            YouTubeChannel youTubeChannels = new Gson().fromJson(payload, YouTubeChannel.class);
            if (youTubeChannels != null) {
                if (youTubeChannels.data != null && youTubeChannels.data.size() > 0) {
                    channels = youTubeChannels.data;

                } else {
                    activity.needsRefresh = true;
                    channels = new ArrayList<>();
                }
                getChannels().postValue(channels);
            }
            getLoading().postValue(false);
        } else if (url.equalsIgnoreCase(ApiEndpoints.youTubeLanguageUrl)) {
            // The languages response selects the first language and then triggers the first
            // channel fetch.
            Language language = new Gson().fromJson(payload, Language.class);
            if (language != null) {
                languageNames = new ArrayList<>();
                // Names keep the server's order, so index 0 becomes the default selection.
                for (int i = 0; i < language.data.size(); i++) {
                    Language.Data languageData = language.data.get(i);
                    languageNames.add(languageData.name);
                }
                if (languageNames != null && languageNames.size() > 0) {
                    selectedLanguage = languageNames.get(0);
                    getLanguage().postValue(selectedLanguage);
                }
            }
            // Runs even when parsing yields null, in which case channels are fetched with
            // selectedLanguage still null.
            fetchChannels(false);
        }
    }

    public void onLanguageSelected(Intent data) {
        // The "language" extra is the same key the activity sends when it starts the picker.
        selectedLanguage = data.getStringExtra("language");
        getLanguage().postValue(selectedLanguage);
        fetchChannels(false);
    }

    public void showChannelDialog(List<YouTubeChannel.Data> data, int position) {
        // The position is stored before fetchLikeStatus so the status response writes into this
        // row. The counts first come from the cached list values and are replaced when that
        // response arrives. setLayout(-1, -1) is MATCH_PARENT in both directions.
        selectedChannelPosition = position;
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_open_website);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
        }
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.tv_title);
        Button yes = dialog.findViewById(R.id.btn_yes);
        Button no = dialog.findViewById(R.id.btn_no);
        likeCountView = dialog.findViewById(R.id.tv_like);
        dislikeCountView = dialog.findViewById(R.id.tv_dislike);
        likeButton = dialog.findViewById(R.id.llLike);
        dislikeButton = dialog.findViewById(R.id.llDislike);
        TextView ratingText = dialog.findViewById(R.id.tv_rate);
        dislikeIcon = dialog.findViewById(R.id.ivDisLike);
        likeIcon = dialog.findViewById(R.id.ivLike);
        ratingText.setVisibility(View.GONE);
        TextView link = dialog.findViewById(R.id.tvWebsite);
        link.setVisibility(View.GONE);
        title.setText(activity.getString(R.string.open_youtube));

        likeCountView.setText(String.format("%d", data.get(position).likes));
        dislikeCountView.setText(String.format("%d", data.get(position).dis_likes));
        no.setOnClickListener(v -> dialog.dismiss());
        fetchLikeStatus(channels.get(position).id);
        yes.setOnClickListener(v -> onVisitChannel(dialog, data, position, v));
        likeButton.setOnClickListener(v -> onLikeClicked(data, position, v));
        dislikeButton.setOnClickListener(v -> onDislikeClicked(data, position, v));
        // Attributes are copied before show, then applied after show together with a transparent
        // background so the dialog sits centred.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setAttributes(lp);
    }

    public void showSortDialog() {
        // The option order must match the switch in fetchChannels: popularity→viewCount,
        // rate→likes, subscribers→subscriberCount, uploads→videoCount, all→id.
        sortOptions = new String[]{activity.getString(R.string.popularity),
                activity.getString(R.string.rate), activity.getString(R.string.subscribers),
                activity.getString(R.string.uploads), activity.getString(R.string.all)};
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_list_select);
        dialog.setCancelable(true);

        TextView title = dialog.findViewById(R.id.tv_title);
        RecyclerView listOptions = dialog.findViewById(R.id.rv_list);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView apply = dialog.findViewById(R.id.tv_apply);
        title.setText(activity.getString(R.string.sort));
        listOptions.setLayoutManager(new LinearLayoutManager(activity));
        listOptions.setAdapter(new StringListAdapter(activity, Arrays.asList(sortOptions), sortIndex, false, this::setSortIndex));
        apply.setOnClickListener(v -> applySort(dialog, v));
        cancel.setOnClickListener(v -> dialog.dismiss());
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
        }
        // -1 is MATCH_PARENT, giving a full-width sheet pinned to the top.
        lp.width = -1;
        lp.gravity = Gravity.TOP;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setAttributes(lp);
    }
}
