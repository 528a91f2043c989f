/*
 * Shows a help screen with two pager pages, FAQs and live chat, under a segmented radio group.
 * Checking a button selects its page, and swiping to a page checks its button, so the tab bar and
 * pager stay in step. The cancel text goes back, and leaving plays a slide-down transition.
 */
package com.melvetia.coin.ui.topinvesting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinTabsBinding;
import com.melvetia.coin.fragment.FaqsFragment;
import com.melvetia.coin.fragment.LiveChatFragment;
import com.melvetia.coin.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TopInvestingInfoActivity extends BaseActivity {
    CoinTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CoinTabsBinding) DataBindingUtil.setContentView(this, R.layout.activity_top_investing_info);
        init();
    }

    private void init() {
        binding.cancelText.setOnClickListener(this::onViewClicked);
        setupPager();
        trackScreen("SCREEN", TopInvestingInfoActivity.class.getSimpleName());
    }


    /**
     * Picks the page by comparing the button's label with the localized strings, so the labels
     * must equal R.string.faqs and R.string.live_chat for a check to change the page.
     */
    private void onRadioTabChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        if (checkedRadioButton.getText().equals(getString(R.string.faqs))) {
            selectPage(0);
        } else if (checkedRadioButton.getText().equals(getString(R.string.live_chat))) {
            selectPage(1);
        }
    }


    private void selectPage(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Position 0 checks tabFaqs and position 1 checks tabInvest, the button for the live chat
     * page; other positions change nothing.
     */
    private void checkTab(int position) {
        if (position == 0) {
            binding.tabFaqs.setChecked(true);
        } else if (position == 1) {
            binding.tabInvest.setChecked(true);
        }
    }
    private void setupPager() {
        setupAdapter(binding.viewPager);
        binding.segmentGroup.setOnCheckedChangeListener((radioGroup, id) -> onRadioTabChecked(radioGroup, id));
        // The listener is already attached, so this check also runs onRadioTabChecked and selects
        // page 0.
        checkTab(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int _i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                checkTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    class TopInvestingPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TopInvestingPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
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
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    private void setupAdapter(ViewPager pager) {
        TopInvestingPagerAdapter adapter = new TopInvestingPagerAdapter(getSupportFragmentManager());
        // Page order here must match the positions used in checkTab and onRadioTabChecked.
        adapter.addFragment(FaqsFragment.newInstance(false), getString(R.string.faqs));
        adapter.addFragment(new LiveChatFragment(), getString(R.string.live_chat));
        pager.setAdapter(adapter);
        // With two pages the limit is 1, so both pages stay alive.
        if (pager.getAdapter() != null)
            pager.setOffscreenPageLimit(pager.getAdapter().getCount() - 1);
    }

    public void onViewClicked(View view) {
        // Goes back only when the clicked view's id is R.id.tv_cancel.
        if (view.getId() == R.id.tv_cancel) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super.onBackPressed has started finishing the activity.
        slideOutDownTransition();
    }
}
