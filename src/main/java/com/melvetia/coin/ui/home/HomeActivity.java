/*
 * Runs the home screen: a swipeable, filterable coin list, a looping horizontal strip of hot
 * coins, a dismissable info card and a search mode. onCreate inflates the layout, gets
 * HomeViewModel and attaches itself to it, which connects the socket and starts the first fetch.
 * It then observes four LiveData streams: coin and hot-coin lists rebuild their adapters, the
 * loading flag swaps the list for a shimmer, and the refreshing flag drives the pull-to-refresh
 * spinner. Card actions read and advance the view model's cardCount, and a RESULT_OK from
 * AddCoinActivity (request 101) reloads the list.
 */
package com.melvetia.coin.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.BuyOrNotAdapter;
import com.melvetia.coin.adapter.HotCoinsAdapter;
import com.melvetia.coin.binding.HomeBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.addcoin.AddCoinActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.CoinActionListener;
import com.melvetia.coin.util.SpaceItemDecoration;

import java.util.List;
import java.util.Objects;

public class HomeActivity extends BaseActivity implements CoinActionListener {

    /**
     * Set in onCreate and used by every view method, so none of them may run before onCreate.
     */
    private HomeBinding binding;

    /**
     * Shared with the view model: openUrl reads its cardCount, and the view model calls back into
     * this activity.
     */
    public HomeViewModel viewModel;
    public ToggleState toggleState;
    /**
     * Stays null until the first coin update reaches setupCoinList, which is why the search
     * watcher and scroll listener check for null.
     */
    public BuyOrNotAdapter coinAdapter;
    public HotCoinsAdapter hotCoinAdapter;

    /**
     * True only during the 2000 ms window after a first back press; a second press inside that
     * window exits.
     */
    boolean backPressed = false;

    /**
     * Pull-to-refresh handler; with false, fetchCoins posts true to the loading LiveData, so the
     * shimmer replaces the list until a response or error clears it.
     */
    private void refreshCoins() {
        viewModel.fetchCoins(false);
    }

    private void updateRefreshing(Boolean isRefreshing) {
        binding.mRefreshLayout.setRefreshing(isRefreshing);
    }

    private void observeRefreshing() {
        viewModel.getRefreshingLiveData().observe(this, this::updateRefreshing);
    }

    private void resetBackPressed() {
        backPressed = false;
    }

    /**
     * The argument is ignored; setupCoinList reads the same list back from the LiveData.
     */
    private void onCoinsChanged(List<Coin.Data> coins) {
        setupCoinList();
    }

    private void onHotCoinsChanged(List<Coin.HotCoins> hotCoins) {
        setupHotCoins();
    }

    /**
     * The Boolean is unboxed, so the view model only ever posts true or false here.
     */
    private void setLoadingVisible(Boolean isLoading) {
        if (isLoading) {
            binding.mCoinList.setVisibility(View.GONE);
            binding.mShimmerLayout.setVisibility(View.VISIBLE);
            binding.mShimmerLayout.startShimmer();
        } else {
            binding.mCoinList.setVisibility(View.VISIBLE);
            binding.mShimmerLayout.setVisibility(View.GONE);
            binding.mShimmerLayout.stopShimmer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setActivity(this);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Must come before any other view model call, because the view model stores this activity
        // and calls back into it from socket events and request callbacks.
        viewModel.attachActivity(this);

        // Bound as the layout's presenter; it starts with its flag false.
        toggleState = new ToggleState();
        toggleState.setFlag(false);
        binding.setPresenter(toggleState);

        binding.mAutoScrollList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.mAutoScrollList.setLoopEnabled(true);
        binding.mAutoScrollList.setCanTouch(true);

        binding.mCoinList.addItemDecoration(new SpaceItemDecoration(100, 1));

        if (shouldShowCard()) binding.mEmptyState.setVisibility(View.GONE);

        // LiveData hands an already-posted value to an observer when it becomes active, so the
        // fetch started in attachActivity is not lost even though observers are added afterwards.
        observeRefreshing();
        viewModel.getCoinsLiveData().observe(this, this::onCoinsChanged);
        viewModel.getHotCoinsLiveData().observe(this, this::onHotCoinsChanged);
        viewModel.getLoadingLiveData().observe(this, this::setLoadingVisible);

        binding.mRefreshLayout.setOnRefreshListener(this::refreshCoins);

        // Each keystroke runs the adapter's filter with the full current text.
        binding.searchBox.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (coinAdapter != null) {
                    coinAdapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The first press shows a toast and arms backPressed; the Handler posts resetBackPressed on
     * the main looper 2000 ms later, disarming it.
     */
    @Override
    public void onBackPressed() {
        if (backPressed) {
            super.onBackPressed();
        } else {
            backPressed = true;
            Toast.makeText(
                    this,
                    getResources().getString(
                            R.string.press_exist),
                    Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(this::resetBackPressed, 2000);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden containers' layout space while search mode shows
     * mErrorState and the keyboard.
     */
    public void showSearchBar() {
        binding.mFilterContainer.setVisibility(View.INVISIBLE);
        binding.mCoinListContainer.setVisibility(View.INVISIBLE);
        binding.mErrorState.setVisibility(View.VISIBLE);
        binding.searchBox.requestFocus();

        AppUtils.showKeyboard(this, binding.searchBox);
    }

    public void hideSearchBar() {
        AppUtils.hideKeyboard(this);
        // Clearing the text fires onTextChanged, which runs the adapter filter with an empty
        // string.
        binding.searchBox.setText("");

        binding.mFilterContainer.setVisibility(View.VISIBLE);
        binding.mCoinListContainer.setVisibility(View.VISIBLE);
        binding.mErrorState.setVisibility(View.INVISIBLE);

    }

    /**
     * The first setText on mFooterText is replaced a few lines later by the styled version of the
     * same string.
     */
    public void showRemoteWorkersBanner() {
        binding.mFooterText.setText(R.string.remote_workers_two);
        binding.mCountText.setText(R.string.remote_workers_desc_two);
        binding.mOptionThree.setImageResource(R.drawable.ic_agent);

        String fullText = getString(R.string.remote_workers_two);
        // The three arrays are parallel: one font file, one colour and one substring of fullText
        // to style.
        String[] fontFiles = new String[]{"sanfranciscotext_bold.otf"};
        int[] highlightColors = new int[]{R.color.blue};
        String[] highlightTexts = new String[]{getString(R.string.str_jobs)};

        binding.mFooterText.setText(AppUtils.applyStyleSpans(this, fullText, fontFiles, highlightColors, highlightTexts));
    }


    public void showDefaultPage() {
        showInfoPager(0, getCoinInfoList());
    }

    /**
     * Called by HomeViewModel.advanceCard with View.GONE once cardCount reaches 2.
     */
    public void setCardVisibility(int visibility) {
        binding.mEmptyState.setVisibility(visibility);
    }

    /**
     * A non-empty id opens that coin's details; a null or empty id opens the premium screen.
     */
    @Override
    public void onSuccess(String id) {
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(this, CoinDetailsActivity.class);
            intent.putExtra("coin_id", id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Always opens the details screen, adding a fixed "position" extra of 5.
     */
    @Override
    public void onError(String id) {
        Intent intent = new Intent(this, CoinDetailsActivity.class);
        intent.putExtra("coin_id", id);
        intent.putExtra("position", 5);
        startActivity(intent);
    }

    /**
     * The first call shows the remote-workers banner, and the second hides the card and stores the
     * "show_card" preference.
     */
    public void onRetry() {
        viewModel.advanceCard();
    }

    /**
     * The URL is picked by the view model's card counter. A cardCount outside storeLinks throws
     * ArrayIndexOutOfBoundsException, which this catch does not handle.
     */
    public void openUrl() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiEndpoints.storeLinks[viewModel.cardCount])));
        } catch (ActivityNotFoundException anfe) {
            // Used only when no activity resolves the view intent directly.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiEndpoints.storeLinks[viewModel.cardCount])), null));
        }
    }

    public void openAddCoin() {
        AppUtils.hideKeyboard(this);
        // Request code 101 is matched in onActivityResult to reload coins after a successful add.
        startActivityForResult(new Intent(this, AddCoinActivity.class), 101);
    }

    /**
     * The adapter is built once and reused; each update refreshes its premium flag and list from
     * the current LiveData value.
     */
    public void setupCoinList() {
        if (coinAdapter == null) {
            coinAdapter = new BuyOrNotAdapter(this, this);
            coinAdapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
        }

        coinAdapter.setPremiumUser(isSubscribed());
        coinAdapter.setCoins(viewModel.getCoinsLiveData().getValue());

        // The adapter and scroll listener are attached only the first time, so repeated updates do
        // not stack scroll listeners.
        if (binding.mCoinList.getAdapter() == null) {
            binding.mCoinList.setAdapter(coinAdapter);

            binding.mCoinList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Any scroll state change closes every swiped-open row.
                    if (coinAdapter != null && coinAdapter.mItemManger != null) {
                        coinAdapter.mItemManger.closeAllItems();
                    }
                }
            });
        }
        binding.mSortContainer.setVisibility(View.VISIBLE);
    }

    public void setupHotCoins() {
        // A null or empty hot-coin list hides the strip entirely.
        if (viewModel.getHotCoinsLiveData().getValue() != null && viewModel.getHotCoinsLiveData().getValue().size() > 0) {
            binding.mHotCoinsContainer.setVisibility(View.VISIBLE);

            if (hotCoinAdapter == null) {
                hotCoinAdapter = new HotCoinsAdapter(this);
            }

            hotCoinAdapter.setHotCoins(viewModel.getHotCoinsLiveData().getValue());

            // startAutoScroll is called on every non-empty update, not only the first.
            binding.mAutoScrollList.startAutoScroll();

            if (binding.mAutoScrollList.getAdapter() == null) {
                binding.mAutoScrollList.setAdapter(hotCoinAdapter);
            }
        } else {
            binding.mHotCoinsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == RESULT_OK) {
            viewModel.reloadCoins();
        }

        // Request 100 carries a Braintree Drop-in result; on RESULT_OK it reads the result extra
        // and, for Venmo, casts the nonce to VenmoAccountNonce.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                result.getDeviceData();

                if (result.getPaymentMethodType() == com.braintreepayments.api.dropin.utils.PaymentMethodType.PAY_WITH_VENMO) {
                    VenmoAccountNonce venmoResult = (VenmoAccountNonce) result.getPaymentMethodNonce();
                    Objects.requireNonNull(venmoResult).getUsername();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // the user canceled
            } else {
                Exception error = (Exception) data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            }
        }
    }

    /**
     * setFlag calls notifyChange, which makes every binding expression on this observable
     * re-evaluate.
     */
    public static class ToggleState extends BaseObservable {
        private Boolean flag = false;

        public Boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
            notifyChange();
        }
    }
}
