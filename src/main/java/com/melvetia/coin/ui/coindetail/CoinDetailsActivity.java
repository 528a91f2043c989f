/*
 * Shows one coin's detail screen. onCreate reads the coin id and starting tab from the intent,
 * starts CoinDetailsViewModel and observes its three LiveData values. The loading flags show or
 * hide a shimmer chosen by the starting tab, and the first coin update fills the header and builds
 * a six-page ViewPager. A segmented radio group mirrors the pager in both directions, and a
 * second, mirrored group is used when the language is Arabic. Activity results with RESULT_OK go
 * to the view model, which hands them to the buy page.
 */
package com.melvetia.coin.ui.coindetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.ActivityCoinDetailsBinding;
import com.melvetia.coin.buy.CoinBuyFragment;
import com.melvetia.coin.coinalert.CoinAlertsFragment;
import com.melvetia.coin.graph.CoinGraphFragment;
import com.melvetia.coin.invest.CoinInvestFragment;
import com.melvetia.coin.fragment.coinsignal.CoinSignalsFragment;
import com.melvetia.coin.fragment.coinstatus.CoinStatusFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CoinDetailsActivity extends BaseActivity implements ApiEndpoints {

    ActivityCoinDetailsBinding binding;
    private CoinDetailsViewModel viewModel;
    /**
     * Starts at 1, but onCreate overwrites it with the intent's "position" extra, which itself
     * defaults to 0.
     */
    private int initialPosition = 1;

    /**
     * These indices must match the order of the addTab calls in setupPager, because selectTab and
     * checkRadioForTab both rely on that order.
     */
    private int TAB_STATUS = 0;
    private int TAB_GRAPH = 1;
    private int TAB_SIGNALS = 2;
    private int TAB_INVEST = 3;
    private int TAB_BUY = 4;
    private int TAB_ALERTS = 5;
    private String coinId;

    /**
     * Order matters: the pager exists before any radio is checked, and the initial check happens
     * before the group listener is attached, so it does not call selectTab. Only the visible
     * group, chosen by the same language test as onCreate, gets a listener.
     */
    public void setupTabs() {
        setupPager();
        checkRadioForTab(initialPosition);

        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            binding.segmentedSecond.setOnCheckedChangeListener((radioGroup, i) -> onRtlTabChecked(radioGroup, i));

        } else {
            binding.segmentedFirst.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        }
        // Swiping checks the matching radio, and tapping a radio calls selectTab, which fires
        // onPageSelected and re-checks the same button. Checking an already checked button does
        // not notify the group again, so the exchange stops there.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkRadioForTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(initialPosition);

    }

    /**
     * Maps the checked button's tag to a page, differing from onTabChecked only in being attached
     * to segmentedSecond. Tags must be exactly these strings: an unknown tag changes nothing, and
     * a button without a tag throws NullPointerException.
     */
    private void onRtlTabChecked(RadioGroup group, int id) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(id);
        if (checkedRadioButton.getTag().equals("status")) {
            selectTab(TAB_STATUS);
        } else if (checkedRadioButton.getTag().equals("graph")) {
            selectTab(TAB_GRAPH);
        } else if (checkedRadioButton.getTag().equals("signals")) {
            selectTab(TAB_SIGNALS);
        } else if (checkedRadioButton.getTag().equals("invest")) {
            selectTab(TAB_INVEST);
        } else if (checkedRadioButton.getTag().equals("buy")) {
            selectTab(TAB_BUY);
        } else if (checkedRadioButton.getTag().equals("alert")) {
            selectTab(TAB_ALERTS);
        }
    }

    private void onTabChecked(RadioGroup group, int id) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(id);
        if (checkedRadioButton.getTag().equals("status")) {
            selectTab(TAB_STATUS);
        } else if (checkedRadioButton.getTag().equals("graph")) {
            selectTab(TAB_GRAPH);
        } else if (checkedRadioButton.getTag().equals("signals")) {
            selectTab(TAB_SIGNALS);
        } else if (checkedRadioButton.getTag().equals("invest")) {
            selectTab(TAB_INVEST);
        } else if (checkedRadioButton.getTag().equals("buy")) {
            selectTab(TAB_BUY);
        } else if (checkedRadioButton.getTag().equals("alert")) {
            selectTab(TAB_ALERTS);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void observeCoinData() {
        viewModel.getCoinDataLiveData().observe(this, coinData -> bindCoin(coinData));
    }

    private void observeLoadingFinished() {
        viewModel.getLoadedLiveData().observe(this, loading -> hideShimmer(loading));
    }

    private void observeLoadingStarted() {
        viewModel.getLoadingLiveData().observe(this, loading -> showShimmer(loading));
    }

    // The RTL layout uses a mirrored set of radio buttons
    private void checkRadioForTab(int position) {
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {

            if (position == TAB_STATUS) binding.radioButton12.setChecked(true);
            else if (position == TAB_GRAPH) binding.radioButton6.setChecked(true);
            else if (position == TAB_SIGNALS) binding.radioButton10.setChecked(true);
            else if (position == TAB_INVEST) binding.radioButton8.setChecked(true);
            else if (position == TAB_BUY) binding.radioButton4.setChecked(true);
            else if (position == TAB_ALERTS) binding.radioButton2.setChecked(true);
        } else {
            if (position == TAB_STATUS) binding.radioButton11.setChecked(true);
            else if (position == TAB_GRAPH) binding.radioButton5.setChecked(true);
            else if (position == TAB_SIGNALS) binding.radioButton9.setChecked(true);
            else if (position == TAB_INVEST) binding.radioButton7.setChecked(true);
            else if (position == TAB_BUY) binding.radioButton3.setChecked(true);
            else if (position == TAB_ALERTS) binding.radioButton1.setChecked(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here and never reach the buy page.
        if (resultCode == RESULT_OK) {
            viewModel.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntExtra falls back to 0, so an intent without "position" opens the status page.
        if (getIntent() != null) {
            coinId = getIntent().getStringExtra("coin_id");
            initialPosition = getIntent().getIntExtra("position", 0);
        }

        // Without a coin id there is nothing to fetch, so the activity closes before inflating its
        // layout.
        if (isEmptyText(coinId)) {
            finish();
            return;
        }

        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_coin_details);
        binding.setActivity(this);

        viewModel = ViewModelProviders.of(this).get(CoinDetailsViewModel.class);
        // start fires the fetch at once. The observers below are attached afterwards but still see
        // the latest posted values, because LiveData delivers its current value to an observer
        // once it becomes active.
        viewModel.start(new WeakReference<>(this), coinId);

        // Only one segmented group is visible at a time, and setupTabs and checkRadioForTab use
        // the same language test to pick which group to drive.
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            binding.segmentedSecond.setVisibility(View.VISIBLE);
            binding.segmentedFirst.setVisibility(View.GONE);

        } else {
            binding.segmentedSecond.setVisibility(View.GONE);
            binding.segmentedFirst.setVisibility(View.VISIBLE);
        }

        binding.imageFirst.setOnClickListener((v) -> onBackClicked(v));
        observeLoadingStarted();
        observeCoinData();
        observeLoadingFinished();
    }

    private void setupPager() {
        // Each run builds a new adapter and six new fragments; bindCoin calls it only while the
        // pager has no adapter.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addTab(new CoinStatusFragment(), getString(R.string.status));
        adapter.addTab(new CoinGraphFragment(), getString(R.string.graph));
        adapter.addTab(new CoinSignalsFragment(), getString(R.string.signals));
        adapter.addTab(new CoinInvestFragment(), getString(R.string.invest));
        // Kept in the view model so that forwardActivityResult can reach this page's
        // onActivityResult.
        viewModel.buyFragment = new CoinBuyFragment();
        adapter.addTab(viewModel.buyFragment, getString(R.string.buy));
        adapter.addTab(new CoinAlertsFragment(), getString(R.string.alerts));
        binding.viewPager.setAdapter(adapter);
        if (binding.viewPager.getAdapter() != null)
            binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount() - 1);
        binding.viewPager.setCurrentItem(initialPosition);
    }

    private void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
    }


    /**
     * Runs on every coin update and builds the pager through setupTabs on the first one. The
     * shimmer shown depends on the starting tab: 0 uses shimmerFifth, 2 to 4 use Fourth to Second,
     * anything else, including 1 and 5, uses shimmerFirst.
     */
    private void bindCoin(CoinData coinData) {
        binding.textViewSecond.setText(viewModel.getCoinDataLiveData().getValue().getName());
        // A symbol "BTC" is shown as "BTC/USD".
        binding.textViewFirst.setText(String.format("%s/USD", viewModel.getCoinDataLiveData().getValue().getSymbol()));

        // The coin's img_url is appended to a fixed base path. Glide is given the application
        // context, so the load follows the application's lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).
                load("http://s3.us-east-2.amazonaws.com/cdn.example/img_coins/" + viewModel.getCoinDataLiveData().getValue().getImg_url())
                .into(binding.imageSecond);
        if (initialPosition == 0) {
            binding.shimmerFifth.setVisibility(View.GONE);
            binding.shimmerFifth.stopShimmer();
        } else if (initialPosition == 2) {
            binding.shimmerFourth.setVisibility(View.GONE);
            binding.shimmerFourth.stopShimmer();
        } else if (initialPosition == 3) {
            binding.shimmerThird.setVisibility(View.GONE);
            binding.shimmerThird.stopShimmer();
        } else if (initialPosition == 4) {
            binding.shimmerSecond.setVisibility(View.GONE);
            binding.shimmerSecond.stopShimmer();
        } else {
            binding.shimmerFirst.setVisibility(View.GONE);
            binding.shimmerFirst.stopShimmer();
        }

        // The pager becomes visible only here, after coin data arrives; an error leaves it hidden.
        binding.viewPager.setVisibility(View.VISIBLE);
        // Later coin updates refresh the header but keep the existing pager and fragments.
        if (binding.viewPager.getAdapter() == null) {
            setupTabs();
        }
    }

    /**
     * Runs when the view model posts the loaded flag, which it does after an error that does not
     * log out. Only true hides the shimmer.
     */
    private void hideShimmer(Boolean loading) {
        if (loading) {
            if (initialPosition == 0) {
                binding.shimmerFifth.setVisibility(View.GONE);
                binding.shimmerFifth.stopShimmer();
            } else if (initialPosition == 2) {
                binding.shimmerFourth.setVisibility(View.GONE);
                binding.shimmerFourth.stopShimmer();
            } else if (initialPosition == 3) {
                binding.shimmerThird.setVisibility(View.GONE);
                binding.shimmerThird.stopShimmer();
            } else if (initialPosition == 4) {
                binding.shimmerSecond.setVisibility(View.GONE);
                binding.shimmerSecond.stopShimmer();
            } else {
                binding.shimmerFirst.setVisibility(View.GONE);
                binding.shimmerFirst.stopShimmer();
            }
        }
    }

    /**
     * The flag's value is not read: any posted loading value shows the shimmer for the starting
     * tab, using the same mapping as bindCoin.
     */
    private void showShimmer(Boolean loading) {
        if (initialPosition == 0) {
            binding.shimmerFifth.setVisibility(View.VISIBLE);
            binding.shimmerFifth.startShimmer();
        } else if (initialPosition == 2) {
            binding.shimmerFourth.setVisibility(View.VISIBLE);
            binding.shimmerFourth.startShimmer();
        } else if (initialPosition == 3) {
            binding.shimmerThird.setVisibility(View.VISIBLE);
            binding.shimmerThird.startShimmer();
        } else if (initialPosition == 4) {
            binding.shimmerSecond.setVisibility(View.VISIBLE);
            binding.shimmerSecond.startShimmer();
        } else {
            binding.shimmerFirst.setVisibility(View.VISIBLE);
            binding.shimmerFirst.startShimmer();
        }
    }

    /**
     * Fragments are kept in insertion order, so a page's index equals its position in the addTab
     * calls, and titles share that index.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Returns null for every index, so the stored titles never appear as page titles.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    /**
     * Returns null until the view model has parsed its first successful response.
     */
    public CoinData getCoinData() {
        return viewModel.getCoinData();
    }
}
