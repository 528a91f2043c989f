/*
 * Shows a swipeable list of coins, each with a buy/hold/don't-buy label, locks rows for
 * non-premium users, filters the list by text and deletes a coin from the user's list through a
 * network request. setCoins stores one list as both the full and the visible list, getFilter swaps
 * in a new visible list, and onBindViewHolder always reads the visible list by position. A delete
 * runs confirmDelete, then deleteCoin, which saves the swipe layout, position and id in fields;
 * logEvent, the success callback, reads those fields to drop the row. logError handles a failed
 * request and logs out when the message reports an expired token.
 */
package com.melvetia.coin.adapter;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinListItemBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.home.HomeActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.CoinActionListener;

import java.util.ArrayList;
import java.util.List;

public class BuyOrNotAdapter extends RecyclerSwipeAdapter<BuyOrNotAdapter.BuyOrNotViewHolder> implements Filterable, AppLogger {

    /**
     * Supplies strings, colors, dialogs, the loading indicator and logout; it is also the
     * BaseActivity used for the delete request.
     */
    private HomeActivity activity;
    private CoinActionListener listener;
    /**
     * Both lists are the same object after setCoins or an empty filter; only a non-empty filter
     * makes visibleCoins a separate list.
     */
    private List<Coin.Data> allCoins;
    private List<Coin.Data> visibleCoins;

    private LayoutInflater inflater;
    /**
     * Set while a filter result is applied, so that rebinding every row after filtering does not
     * replay the value-change fade.
     */
    private boolean animationsSuppressed = false;
    /**
     * Read only during binding; setPremiumUser does not notify, so a change shows as rows are next
     * bound.
     */
    private boolean premiumUser;
    private boolean filterPending;

    public BuyOrNotAdapter(HomeActivity activity, CoinActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The caller's list is kept by reference, not copied, so later removals through either field
     * also change the caller's list.
     */
    public void setCoins(List<Coin.Data> coins) {
        this.allCoins = coins;
        this.visibleCoins = coins;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BuyOrNotViewHolder holder, int position) {

        // Positions index the visible list, so after filtering, position 0 is the first match
        // rather than the first coin.
        Coin.Data coin = visibleCoins.get(position);

        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        AppUtils.loadImageUrl(activity, "http://s3.us-east-2.amazonaws.com/cdn.assets.example/img_coins/" + coin.getImg_url(), holder.binding.coinImage);
        holder.binding.changeText.setText(coin.getName());
        holder.binding.priceText.setText(coin.getSymbol());
        holder.binding.volumeText.setText(coin.getUsd_price() + "");

        //Check Percentage Change
        if (coin.getChange_24_hour_usd() != null && coin.getChange_24_hour_usd() >= 0) {
            holder.binding.rankText.setText(String.format("(+%s%%)", coin.getChange_24_hour_usd()));
            holder.binding.rankText.setTextColor(ContextCompat.getColor(activity, R.color.light_green));
        } else {
            holder.binding.rankText.setText(String.format("(%s%%)", coin.getChange_24_hour_usd()));
            holder.binding.rankText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }

        // For a non-premium user only row 0 can unlock, and only when its symbol without "/USD" is
        // btc in any case: "BTC/USD" at row 0 unlocks, "ETH/USD" at row 0 or any coin at row 1
        // stays locked. A premium user unlocks every row.
        if (position > 0  && !premiumUser) {

            holder.binding.swipeLayout.setSwipeEnabled(false);
            applyButtonStyle(holder, R.drawable.black_button_bg, activity.getString(R.string.premium_only), R.color.black);

        } else if (!coin.getSymbol().replace("/USD", "").equalsIgnoreCase("btc") && !premiumUser) {

            holder.binding.swipeLayout.setSwipeEnabled(false);
            applyButtonStyle(holder, R.drawable.black_button_bg, activity.getString(R.string.premium_only), R.color.black);

        } else {

            // Swiping, which reveals the delete control, is allowed only on unlocked rows.
            holder.binding.swipeLayout.setSwipeEnabled(true);
            bindRecommendation(holder, coin.getRecommendation());

        }

        // Fades the change area from invisible to opaque over 1000 ms, with the price text dark
        // green during the fade and black once it ends.
        if (coin.is_val_update && !animationsSuppressed) {
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(1000);

            holder.binding.changeLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation anim) {
                    holder.binding.volumeText.setTextColor(activity.getResources().getColor(R.color.black));
                }

                public void onAnimationRepeat(Animation anim) {
                }

                public void onAnimationStart(Animation anim) {
                    holder.binding.volumeText.setTextColor(activity.getResources().getColor(R.color.dark_green));
                }

            });
        }

        // bind the row to the swipe item manager
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * The label written into nameText is read back in onActionClick to tell locked rows from
     * unlocked ones.
     */
    private void applyButtonStyle(BuyOrNotViewHolder holder, int backgroundRes, String label, int colorRes) {
        holder.binding.volumeLayout.setBackground(ContextCompat.getDrawable(activity, backgroundRes));
        holder.binding.nameText.setText(label);
    }

    @Override
    public BuyOrNotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once from the first parent and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        CoinListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.buy_or_not_items, parent, false);

        return new BuyOrNotViewHolder(binding);
    }

    /**
     * Codes "1" to "5" map to strong don't buy, don't buy, hold, buy and strong buy. Any other
     * code leaves whatever background and label a recycled row last showed.
     */
    private void bindRecommendation(BuyOrNotViewHolder holder, String recommendation) {

        switch (recommendation) {
            case "1":
                applyButtonStyle(holder, R.drawable.red_button_bg, activity.getString(R.string.strong_don_t_buy), R.color.light_red);
                break;
            case "2":
                applyButtonStyle(holder, R.drawable.red_button_bg, activity.getString(R.string.don_t_buy), R.color.light_red);
                break;
            case "3":
                applyButtonStyle(holder, R.drawable.blue_button_bg, activity.getString(R.string.hold), R.color.blue);
                break;
            case "4":
                applyButtonStyle(holder, R.drawable.green_button_bg, activity.getString(R.string.buy), R.color.light_green);
                break;
            case "5":
                applyButtonStyle(holder, R.drawable.green_button_bg, activity.getString(R.string.strong_buy), R.color.light_green);
                break;
        }

    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, so the swipe manager finds each row's layout by
        // this one id.
        return R.id.swipe;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();
                List<Coin.Data> result;

                // An empty constraint restores the full list by reference rather than copying it.
                if (charString.isEmpty()) {
                    result = allCoins;
                    filterPending = false;
                } else {
                    List<Coin.Data> filteredList = new ArrayList<>();

                    for (Coin.Data coin : allCoins) {
                        // Matches are case-insensitive substrings of the name or symbol; "bt"
                        // matches a coin whose symbol is "BTC/USD" even if its name does not
                        // contain it.
                        if (coin.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                coin.getSymbol().toLowerCase().contains(charString.toLowerCase())
                        ) {
                            filteredList.add(coin);
                        }
                    }

                    result = filteredList;
                    filterPending = false;
                }
                // Set on the filter's worker thread before the result is published, so the rebind
                // in publishResults runs with fades off.
                animationsSuppressed = true;
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                visibleCoins = (List<Coin.Data>) results.values;
                notifyDataSetChanged();

                // allow update animations again once the filtered list has settled
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animationsSuppressed = false;
                    }
                }, 1000);
            }
        };
    }


    @Override
    public int getItemCount() {
        // Zero until setCoins is called, so the list can be attached before data arrives.
        return visibleCoins != null ? visibleCoins.size() : 0;
    }


    @Override
    public void logError(Throwable t, String url, String message) {

        // Only this exact message, ignoring case, logs out; empty, null or any other message is
        // shown as a toast.
        if (!TextUtils.isEmpty(message) &&
                message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
        }

    }

    /**
     * State of the pending delete, read back in logEvent; a second delete started before the
     * response arrives overwrites it.
     */
    SwipeLayout swipeLayout;
    int swipePosition;
    String coinId;

    /**
     * Saving the row state first is required because logEvent has no arguments identifying the
     * row.
     */
    private void deleteCoin(String id, SwipeLayout swipeLayout, int position) {

        this.swipeLayout = swipeLayout;
        this.swipePosition = position;
        this.coinId = id;


        BaseActivity baseActivity = activity;

        // Without a network nothing is sent, the row stays and no message is shown.
        if (baseActivity != null && baseActivity.isNetworkAvailable()) {
            baseActivity.showLoadingDialog();

            // The coin is dropped from the user's list at user/coin/<id>; this adapter receives the callback.
            new ApiRequest().enqueueRequest(this, baseActivity, ApiEndpoints.userCoinUrl + "/" + id, 3,
                    null);
        }

    }

    /**
     * Runs the delete before closing the dialog, so the loading indicator is already up when the
     * dialog disappears.
     */
    private void onDeleteConfirmed(String id, SwipeLayout swipeLayout, int position, DialogInterface dialog, int which) {
        deleteCoin(id, swipeLayout, position);
        dialog.dismiss();
    }

    private void confirmDelete(String id, SwipeLayout swipeLayout, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.are_u_sure_want_to_delete));

        builder.setPositiveButton(activity.getString(R.string.yes), (dialog, which) -> onDeleteConfirmed(id, swipeLayout, position, dialog, which));

        builder.setNegativeButton(activity.getString(R.string.no), (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs when the delete succeeds and uses the fields saved by deleteCoin, so it assumes
     * deleteCoin ran for this response.
     */
    @Override
    public void logEvent(String payload, String url, String message, String data) {
        activity.dismissLoading();
        mItemManger.removeShownLayouts(swipeLayout);
        visibleCoins.remove(swipePosition);
        notifyItemRemoved(swipePosition);
        // Rows after the removed one are rebound because the lock in onBindViewHolder depends on
        // position, and row 0 can change after a removal.
        notifyItemRangeChanged(swipePosition, visibleCoins.size());
        mItemManger.closeAllItems();

        activity.showToastAndDismiss(message);

        // allCoins is matched by id against the saved id, and only the first match is removed.
        for (int i = 0; i < allCoins.size(); i++) {
            // Without a filter the remove above has already taken the coin out of allCoins, since
            // it is the same list, so this search finds another entry only if the id appears
            // twice.
            if (allCoins.get(i).getId().equals(coinId)) {
                allCoins.remove(i);
                break;
            }
        }
    }

    // View holder for a single coin row
    public class BuyOrNotViewHolder extends RecyclerView.ViewHolder {

        private final CoinListItemBinding binding;

        public BuyOrNotViewHolder(CoinListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The action area reports to listener.onSuccess, the market area starts a delete and
            // the price area reports the coin id to listener.onError.
            this.binding.chartContainer.setOnClickListener(this::onActionClick);

            this.binding.marketLayout.setOnClickListener(this::onDeleteClick);

            this.binding.priceLayout.setOnClickListener(this::onDetailsClick);
        }

        private void onActionClick(View v) {

            // A locked row passes an empty id instead of a coin id.
            if(binding.nameText.getText().toString().equals(activity.getString(R.string.premium_only))){
                listener.onSuccess("");
            }else{
                // NO_POSITION means the row was removed or is waiting for layout, so there is no
                // coin to read.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onSuccess(visibleCoins.get(getAdapterPosition()).getId());
            }
        }

        private void onDeleteClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The current adapter position is captured here, so a list change before the user
            // confirms can shift which row it refers to.
            confirmDelete(visibleCoins.get(getAdapterPosition()).getId(), binding.swipeLayout, getAdapterPosition());
        }

        private void onDetailsClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onError(visibleCoins.get(getAdapterPosition()).getId());
        }
    }

    public void setPremiumUser(boolean premiumUser) {
        this.premiumUser = premiumUser;
    }
}
