/*
 * Shows one signal's details as five pager pages (status, graph, alerts, buy, FAQs) under a
 * radio-button tab bar, using one of two tab bars depending on whether the language is Arabic.
 * onCreate attaches the view model, which reads the signal id from the intent and starts the
 * fetch, then observes its loading and signal LiveData. The shimmer placeholder follows the
 * loading flag, and the header and pager are built only once a signal arrives. Checking a radio
 * button moves the pager, and selecting a page checks the matching button, so the two stay in
 * step. Successful activity results are passed to the buy page's fragment.
 */
package com.melvetia.coin.ui.signaldetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SignalDetailsBinding;
import com.melvetia.coin.fragment.FaqsFragment;
import com.melvetia.coin.buy.CoinBuyFragment;
import com.melvetia.coin.coinalert.CoinAlertsFragment;
import com.melvetia.coin.signalgraph.SignalGraphFragment;
import com.melvetia.coin.signalstatus.SignalStatusFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SignalDetailsActivity extends BaseActivity implements View.OnClickListener {
    private SignalDetailsBinding binding;
    private SignalDetailsViewModel viewModel;

    /**
     * Page positions; they match the order in which setupAdapter adds fragments (status 0 to FAQs
     * 4), so a change to one needs the same change to the other.
     */
    private int TAB_STATUS = 0;
    private int TAB_GRAPH = 1;
    private int TAB_ALERTS = 2;
    private int TAB_BUY = 3;
    private int TAB_FAQS = 4;
    /**
     * Kept so onActivityResult can reach the buy page; set when the adapter is built and replaced
     * whenever the pager instantiates position 3.
     */
    private CoinBuyFragment buyFragment;

    /**
     * Maps the tag of the checked typeSegment button to a page; a tag not listed here leaves the
     * page unchanged.
     */
    private void onRadioTabChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        if (checkedRadioButton.getTag().equals("status")) {
            selectTab(TAB_STATUS);
        } else if (checkedRadioButton.getTag().equals("graph")) {
            selectTab(TAB_GRAPH);
        } else if (checkedRadioButton.getTag().equals("alerts")) {
            selectTab(TAB_ALERTS);
        } else if (checkedRadioButton.getTag().equals("buy")) {
            selectTab(TAB_BUY);
        } else if (checkedRadioButton.getTag().equals("faqs")) {
            selectTab(TAB_FAQS);
        }
    }

    /**
     * Same tag-to-page mapping for periodSegment, the bar shown when the language is Arabic.
     */
    private void onSecondRadioTabChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        if (checkedRadioButton.getTag().equals("status")) {
            selectTab(TAB_STATUS);
        } else if (checkedRadioButton.getTag().equals("graph")) {
            selectTab(TAB_GRAPH);
        } else if (checkedRadioButton.getTag().equals("alerts")) {
            selectTab(TAB_ALERTS);
        } else if (checkedRadioButton.getTag().equals("buy")) {
            selectTab(TAB_BUY);
        } else if (checkedRadioButton.getTag().equals("faqs")) {
            selectTab(TAB_FAQS);
        }
    }

    /**
     * Checks the button for a pager position in whichever bar is visible, e.g. position 3 checks
     * optionButton4 for Arabic and optionButton3 otherwise; once the listeners are set, this calls
     * selectTab back with the same position.
     */
    private void selectTabRadio(int position) {
        // Arabic uses the mirrored radio group, so its buttons differ
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            if (position == TAB_STATUS) {
                binding.optionButton10.setChecked(true);
            } else if (position == TAB_GRAPH) {
                binding.optionButton8.setChecked(true);
            } else if (position == TAB_ALERTS) {
                binding.optionButton2.setChecked(true);
            } else if (position == TAB_BUY) {
                binding.optionButton4.setChecked(true);
            } else if (position == TAB_FAQS) {
                binding.optionButton6.setChecked(true);
            }
        } else {
            if (position == TAB_STATUS) {
                binding.optionButton9.setChecked(true);
            } else if (position == TAB_GRAPH) {
                binding.optionButton7.setChecked(true);
            } else if (position == TAB_ALERTS) {
                binding.optionButton1.setChecked(true);
            } else if (position == TAB_BUY) {
                binding.optionButton3.setChecked(true);
            } else if (position == TAB_FAQS) {
                binding.optionButton5.setChecked(true);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SignalDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_signal_details);
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(SignalDetailsViewModel.class);
        // attach reads the intent extras and either finishes the activity when the id is empty or
        // starts the signal request.
        viewModel.attach(new WeakReference<>(this));

        // Only one of the two tab bars is visible, and only that bar's buttons are checked by
        // selectTabRadio.
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            binding.periodSegment.setVisibility(View.VISIBLE);
            binding.typeSegment.setVisibility(View.GONE);
        } else {
            binding.periodSegment.setVisibility(View.GONE);
            binding.typeSegment.setVisibility(View.VISIBLE);
        }

        // A signal of type "close" hides the left container entirely.
        if (viewModel.type.equalsIgnoreCase("close"))
            binding.leftContainer.setVisibility(View.GONE);

        binding.leftArrow.setOnClickListener(this);
        // LiveData hands the latest value to a new observer when it becomes active, so results
        // posted before these calls are still delivered.
        observeLoading();
        observeSignal();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so this saved id replaces the one attach read from the intent.
        viewModel.signalId = savedInstanceState.getString("signal_id");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("signal_id", viewModel.signalId);
    }

    /**
     * Built from the loaded signal on each call; returns null until the signal has arrived.
     */
    public CoinData getCoin() {
        return viewModel.getCoinData();
    }

    private void observeSignal() {
        viewModel.getSignalLiveData().observe(this, this::bindSignal);
    }

    private void bindSignal(SignalData signal) {
        // Title pairs the coin symbol with "USD" only when the currency is exactly "USD"; any
        // other value shows BTC, e.g. symbol "ETH" with currency "EUR" gives "ETH/BTC".
        AppUtils.loadImageUrl(getApplicationContext(), "http://s3.us-east-2.amazonaws.com/cdn.signalapp.example/img_coins/" + signal.getImg_url(), binding.rightArrow);
        binding.subtitleText.setText(signal.getCoin_name());
        boolean isUSD = signal.getCurrency().equals("USD");
        binding.titleText.setText(String.format("%s/%s", signal.getCoin_symbol(), isUSD ? "USD" : "BTC"));
        // Each signal delivered builds a fresh adapter with new fragments and returns to the first
        // page.
        setupViewPager();
    }

    private void setupViewPager() {
        setupAdapter();
        // Called before the group listeners are attached, so this first check does not trigger
        // selectTab.
        selectTabRadio(0);
        binding.typeSegment.setOnCheckedChangeListener((radioGroup, id) -> onRadioTabChecked(radioGroup, id));
        binding.periodSegment.setOnCheckedChangeListener((radioGroup, id) -> onSecondRadioTabChecked(radioGroup, id));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int _i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectTabRadio(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    class SignalPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        SignalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // instantiateItem can return a fragment the FragmentManager already holds, such as one
            // restored after recreation, rather than the one added in setupAdapter, so the field
            // is refreshed to the fragment actually shown.
            if (position == TAB_BUY && item instanceof CoinBuyFragment) {
                buyFragment = (CoinBuyFragment) item;
            }
            return item;
        }
    }

    private void setupAdapter() {
        SignalPagerAdapter adapter = new SignalPagerAdapter(getSupportFragmentManager());
        Fragment fragment = new SignalStatusFragment();
        // The status page receives the signal type read from the intent.
        fragment = SignalStatusFragment.newInstance(viewModel.type);
        adapter.addFragment(fragment, getString(R.string.status));
        adapter.addFragment(new SignalGraphFragment(), getString(R.string.graph));
        adapter.addFragment(new CoinAlertsFragment(), getString(R.string.alerts));
        adapter.addFragment(buyFragment = new CoinBuyFragment(), getString(R.string.buy));
        adapter.addFragment(FaqsFragment.newInstance(true), getString(R.string.faqs));
        binding.viewPager.setAdapter(adapter);
        // With five pages the limit is 4, so every page stays alive while the user switches
        // between them.
        if (binding.viewPager.getAdapter() != null)
            binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount() - 1);
    }

    @Override
    public void onClick(View view) {
        // Only leftArrow is registered with this listener, so any click here means back.
        onBackPressed();
    }

    private void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    private void observeLoading() {
        viewModel.getLoading().observe(this, this::showLoading);
    }

    /**
     * true starts the shimmer; false stops it, hides it and reveals the right container.
     */
    private void showLoading(Boolean loading) {
        if (loading) {
            binding.shimmerContainer.startShimmer();
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
            binding.rightContainer.setVisibility(View.VISIBLE);
        }
    }

    public SignalData getSignal() {
        return viewModel.getSignal();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, and none are forwarded before the pager has
        // created the buy fragment.
        if (resultCode == RESULT_OK) {
            if (buyFragment != null) {
                buyFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
