/*
 * Shows a searchable, sortable list of YouTube channels whose data, loading and language state all
 * live in YouTubeViewModel; the activity observes that LiveData and pushes each value into its
 * views. onCreate binds the layout, hands itself to the view model's init (which fetches languages
 * and then the first channel list), wires the toolbar clicks and swipe-to-refresh, and registers
 * the observers. The toolbar's right-hand text is either the language picker or the search cancel
 * button, and the searching flag decides which. A chosen language comes back through
 * onActivityResult under request code 101.
 */
package com.melvetia.coin.ui.topyoutube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.TopYouTubeAdapter;
import com.melvetia.coin.binding.TopYouTubeBinding;
import com.melvetia.coin.model.CoinInfoModel;
import com.melvetia.coin.model.YouTubeChannel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.SelectLanguageActivity;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TopYouTubeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by the view model when a channel fetch returns no rows; onResume then clears it and
     * refetches once with the full loading shimmer.
     */
    public boolean needsRefresh = false;
    TopYouTubeBinding binding;
    YouTubeViewModel viewModel;
    private TopYouTubeAdapter channelAdapter;
    /**
     * True while the search field is open; it decides what a tap on tv_right does and is cleared
     * when the search is cancelled.
     */
    private boolean searching = false;

    private void observeChannels() {
        viewModel.getChannels().observe(TopYouTubeActivity.this, t -> updateChannels(t));
    }

    /** Shows or hides the pull-to-refresh indicator.
     * @param isRefresh - a boolean indicating whether the refresh indicator should be shown. */
    private void updateRefreshing(Boolean isRefresh) {
        binding.swipeRefresh.setRefreshing(isRefresh);
    }

    private void observeRefreshing() {
        viewModel.getRefreshing().observe(TopYouTubeActivity.this, t -> updateRefreshing(t));
    }

    /** Updates the UI based on the loading state.
     * @param isLoading - a boolean indicating whether the app is currently loading data or not. */
    private void updateLoading(Boolean isLoading) {
        // Loading swaps the list for the shimmer placeholder, and the else branch swaps them back
        // once a response ends loading.
        if (isLoading) {
            binding.rvChannels.setVisibility(View.GONE);
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.rvChannels.setVisibility(View.VISIBLE);
        }
    }

    private void observeLoading() {
        viewModel.getLoading().observe(TopYouTubeActivity.this, t -> updateLoading(t));
    }

    private void observeSortLabel() {
        viewModel.getSortLabel().observe(TopYouTubeActivity.this, t -> updateSortLabel(t));
    }

    private void updateSortLabel(String title) {
        binding.tvSortLabel.setText(viewModel.getSortLabel().getValue());
    }

    private void updateLanguageLabel(String title) {
        binding.toolbar.tvRight.setText(viewModel.getLanguage().getValue());
    }

    private void observeLanguage() {
        viewModel.getLanguage().observe(TopYouTubeActivity.this, t -> updateLanguageLabel(t));
    }

    private void reloadChannels() {
        viewModel.fetchChannels(true);
    }

    /**
     * Reads the LiveData value instead of the parameter; both hold the same posted list. The
     * adapter is created once and reused, and it is attached to the RecyclerView only the first
     * time. An empty or null list clears the adapter's data rather than detaching it, so the
     * search filter keeps working on the same instance.
     */
    private void updateChannels(List<YouTubeChannel.Data> channels) {

        if (viewModel.getChannels().getValue() != null && viewModel.getChannels().getValue().size() > 0) {
            if (channelAdapter == null) {
                channelAdapter = new TopYouTubeAdapter(this);
            }
            channelAdapter.setChannels(viewModel.getChannels().getValue());
            if(binding.rvChannels.getAdapter()==null){
                binding.rvChannels.setAdapter(channelAdapter);
            }
        } else {
            if (channelAdapter != null) {
                channelAdapter.setChannels(null);
            }
        }
    }

    public void openChannelDialog(List<YouTubeChannel.Data> data, int position) {
        // The view model builds the dialog and requests this channel's current like status.
        viewModel.showChannelDialog(data, position);
    }

    @Override
    public ArrayList<CoinInfoModel> getCoinInfoList() {
        int[] colors = {R.color.black};
        String[] texts = {"Ranks websites based on:"};
        String[] fonts = {"sanfranciscotext_medium.otf"};
        ArrayList<CoinInfoModel> list = new ArrayList<>();
        list.add(new CoinInfoModel(getString(R.string.top_youtube_text), fonts, colors, texts));
        return list;
    }

    public void showSortDialog() {
        viewModel.showSortDialog();
    }

    public void initToolbar() {
        // Passes the single-entry list from getCoinInfoList to showInfoPager at index 0.
        showInfoPager(0, getCoinInfoList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code used when SelectLanguageActivity is started in onClick; a
        // cancelled picker or a null result leaves the current language as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                viewModel.onLanguageSelected(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideRightTransition();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.img_search:
                // Clearing the text before showing the field starts each search from an empty
                // query, and the right button's label becomes Cancel while the search is open.
                searching = true;
                binding.toolbar.etSearch.setText("");
                binding.toolbar.etSearch.setVisibility(View.VISIBLE);
                binding.toolbar.etSearch.requestFocus();
                AppUtils.showKeyboard(this, binding.toolbar.etSearch);
                binding.toolbar.tvRight.setText(getString(R.string.cancel));
                break;

            case R.id.tv_right:
                // While searching the right button cancels the search, otherwise it opens the language picker
                if (searching) {
                    // Clearing the field runs the filter with an empty string, and the label is
                    // restored from the view model's current selection because it showed Cancel
                    // during the search.
                    AppUtils.hideKeyboard(this);
                    searching = false;
                    binding.toolbar.etSearch.setText("");
                    binding.toolbar.etSearch.setVisibility(View.GONE);
                    binding.toolbar.tvRight.setText(viewModel.selectedLanguage);
                } else {
                    Intent intent = new Intent(this, SelectLanguageActivity.class);
                    // The picker gets the current selection and the full list from the languages
                    // response; languageNames stays null until that response arrives.
                    intent.putExtra("language", viewModel.selectedLanguage);
                    intent.putExtra("languages_list", viewModel.languageNames);
                    startActivityForResult(intent, 101);
                    slideInUpTransition();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_youtube);
        binding.setActivity(this);

        // The view model is scoped to this activity and outlives configuration changes, but init
        // still runs on every onCreate, which stores the new activity and fetches the languages
        // again.
        viewModel = ViewModelProviders.of(this).get(YouTubeViewModel.class);

        viewModel.init(this);
        binding.toolbar.llBack.setOnClickListener(this);
        binding.toolbar.imgSearch.setOnClickListener(this);
        binding.toolbar.tvRight.setOnClickListener(this);
        binding.toolbar.tvTitle.setText(getString(R.string.more));
        binding.toolbar.imgSearch.setImageResource(R.drawable.search_red);
        // Shown until the languages response posts the first language name through
        // observeLanguage.
        binding.toolbar.tvRight.setText(getString(R.string.english));
        observeLoading();
        observeRefreshing();
        observeChannels();
        observeLanguage();
        observeSortLabel();

        // Pull-to-refresh fetches with isRefresh true, which skips the shimmer so only the swipe
        // indicator shows.
        binding.swipeRefresh.setOnRefreshListener(this::reloadChannels);

        binding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on every keystroke; until the first non-empty channel list
                // arrives there is no adapter, so typing has no effect.
                if (channelAdapter != null) {
                    channelAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Cleared before the fetch so that one empty result causes one refetch rather than a
            // refetch on every resume.
            needsRefresh = false;
            viewModel.fetchChannels(false);
        }
    }
}
