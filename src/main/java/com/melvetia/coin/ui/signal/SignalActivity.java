/*
 * Shows signals in a three-page ViewPager kept in step with a segmented radio control. A radio
 * check moves the pager, and a page change rechecks the matching radio and sets the title. There
 * are two mirrored radio groups, and the saved language picks which one is visible, with ar using
 * the second. Fragments report counts back through setOpenCount and setClosedCount, which hide the
 * shimmer placeholder and label the tabs. On resume, a signal id left in preferences opens its
 * detail screen once.
 */
package com.melvetia.coin.ui.signal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SignalBinding;
import com.melvetia.coin.opensignal.OpenSignalFragment;
import com.melvetia.coin.fragment.opensignal.OpenSignalsFragment;
import com.melvetia.coin.pastsignals.PastSignalsFragment;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.ui.topinvesting.TopInvestingInfoActivity;
import com.melvetia.coin.util.PrefsHelper;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SignalActivity extends BaseActivity {

    SignalBinding binding;

    /**
     * The order here fixes the positions used by selectPage and updateTabs: 0 is
     * OpenSignalsFragment, 1 is OpenSignalFragment and 2 is PastSignalsFragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        SignalPagerAdapter adapter = new SignalPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OpenSignalsFragment(),getString(R.string.signal));
        adapter.addFragment(new OpenSignalFragment(),getString(R.string.signal));
        adapter.addFragment(PastSignalsFragment.newInstance(true, true), getString(R.string.result));
        viewPager.setAdapter(adapter);
        if (viewPager.getAdapter() != null) {
            // With three pages the limit is 2, so from any page both other pages stay created.
            viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount() - 1);
        }
    }

    private void onTopRadioChecked(RadioGroup group, int id) {
        RadioButton radioButton = (RadioButton) group.findViewById(id);
        // The radio's tag, not its id, picks the page. A tag other than open, close or result
        // leaves the pager where it is.
        if (radioButton.getTag().equals("open")) {
            selectPage(0);
        } else if (radioButton.getTag().equals("close")) {
            selectPage(1);
        } else if (radioButton.getTag().equals("result")) {
            selectPage(2);
        }
    }
    
    private void onBottomRadioChecked(RadioGroup group, int id) {
        RadioButton radioButton = (RadioButton) group.findViewById(id);
        // Uses the same tag-to-page mapping as onTopRadioChecked, for the group that is shown when
        // the language is ar.
        if (radioButton.getTag().equals("open")) {
            selectPage(0);
        } else if (radioButton.getTag().equals("close")) {
            selectPage(1);
        } else if (radioButton.getTag().equals("result")) {
            selectPage(2);
        }
    }

    private void selectPage(int position) {
        binding.mPager.setCurrentItem(position);
    }

    /**
     * Holds fragments and titles in parallel lists filled by addFragment. getPageTitle returns
     * null, so the visible labels come from the radio buttons instead.
     */
    class SignalPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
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
        public int getCount() {
            return fragments.size();
        }
        
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    private void updateTabs(int selectedIndex) {

        // Example: in ar, page 1 sets the close-signal title and checks mTabTwo; in other
        // languages page 1 checks mTabOne. An index outside 0 to 2 only toggles which group is
        // visible.
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            binding.mSegmentTwo.setVisibility(View.VISIBLE);
            binding.mSegmentOne.setVisibility(View.GONE);

            if (selectedIndex == 0) {
                binding.mTitleText.setText(getString(R.string.open_signal));
                binding.mTabFour.setChecked(true);
            } else if (selectedIndex == 1) {
                binding.mTitleText.setText(getString(R.string.close_signal));
                binding.mTabTwo.setChecked(true);
            } else if (selectedIndex == 2) {
                binding.mTitleText.setText(getString(R.string.result));
                binding.mTabSix.setChecked(true);
            }

        } else {
            binding.mSegmentTwo.setVisibility(View.GONE);
            binding.mSegmentOne.setVisibility(View.VISIBLE);

            if (selectedIndex == 0) {
                binding.mTitleText.setText(getString(R.string.open_signal));
                binding.mTabThree.setChecked(true);
            } else if (selectedIndex == 1) {
                binding.mTitleText.setText(getString(R.string.close_signal));
                binding.mTabOne.setChecked(true);
            } else if (selectedIndex == 2) {
                binding.mTitleText.setText(getString(R.string.result));
                binding.mTabFive.setChecked(true);
            }
        }


    }

    private void setupViews() {
        setupViewPager(binding.mPager);

        // This runs before the listeners are attached, so checking the first radio here does not
        // call back into selectPage.
        updateTabs(0);

        binding.mSegmentOne.setOnCheckedChangeListener( ( group ,  id ) -> onTopRadioChecked(group, id));
        binding.mSegmentTwo.setOnCheckedChangeListener((group, id) -> onBottomRadioChecked(group, id));

        binding.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // The pager already sits on page 0, so this does not fire onPageSelected. The
        // updateTabs(0) call above is what sets the initial title and radio.
        binding.mPager.setCurrentItem(0);
    }

    public void showLoading() {
        binding.mShimmerLayout.setVisibility(View.VISIBLE);
        binding.mShimmerLayout.startShimmer();
    }

    public void hideLoading() {
        binding.mShimmerLayout.setVisibility(View.GONE);
        binding.mShimmerLayout.stopShimmer();
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity through startScreenInMain and finishes this screen, rather
        // than using the default back behaviour.
        startScreenInMain(MainActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signal);
        binding.setActivity(this);

        AppUtils.trackAppsFlyerEvent(this, "Signal Screen");
        BaseActivity.trackScreen("SCREEN", SignalActivity.class.getSimpleName());

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The pending id is cleared before the detail screen starts, so coming back here does not
        // reopen it. An empty id means nothing is pending, and type is then left as is.
        String signalId = PrefsHelper.getStringPref(this, "signal_id", "");
        String type = PrefsHelper.getStringPref(this, "type", "");
        if (!isEmptyText(signalId)) {
            PrefsHelper.putStringPref(this, "signal_id", "");
            PrefsHelper.putStringPref(this, "type", "");
            Intent intent = new Intent(this, SignalDetailsActivity.class);
            intent.putExtra("signal_id", signalId);
            intent.putExtra("type", type);
            startActivity(intent);
        }

    }

    public void openTopInvesting() {
        Intent intent = new Intent(this, TopInvestingInfoActivity.class);
        startActivity(intent);
        slideInUpTransition();
    }

    public void onOpenCountLoaded(int size) {
        setOpenCount(size);
    }

    public void setClosedCount(int count) {
        // Besides hiding the shimmer, this reveals the root and the pager; setOpenCount does not
        // reveal them.
        binding.mShimmerLayout.stopShimmer();
        binding.mShimmerLayout.setVisibility(View.GONE);
        binding.mRoot.setVisibility(View.VISIBLE);
        binding.mPager.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            // The label is the closed string followed by the count in parentheses; for example, 7
            // appends " (7)". It goes to the radio of whichever group the language shows.
            binding.mTabTwo.setText(String.format("%s (%d)", getString(R.string.closed), count));
        } else {
            binding.mTabOne.setText(String.format("%s (%d)", getString(R.string.closed), count));
        }

    }

    public void setOpenCount(int count) {
        binding.mShimmerLayout.stopShimmer();
        binding.mShimmerLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            // Uses the same format with the open string; for example, 12 appends " (12)". In ar it
            // writes to mTabFour, otherwise to mTabThree, which are the radios checked for page 0.
            binding.mTabFour.setText(String.format("%s (%d)", getString(R.string.open), count));
        } else {
            binding.mTabThree.setText(String.format("%s (%d)", getString(R.string.open), count));
        }

    }

}
