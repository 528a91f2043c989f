/*
 * Shows hot coins as cards with a name, a US-dollar price and a 24-hour change; the list comes
 * from setHotCoins, and the cards do not respond to taps. The change value sets the colour, the
 * sign and which of the two arrows is visible.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinCardBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.util.ApiEndpoints;

import java.util.List;

/**
 * @description This class work as a adapter for hot coins recycler view
 * Class takes hot coins data and binds it to the list items
 */
public class HotCoinsAdapter extends RecyclerView.Adapter<HotCoinsAdapter.HotCoinsViewHolder> implements ApiEndpoints {

    /**
     * Null until setHotCoins runs, and getItemCount reports zero rows until then.
     */
    private List<Coin.HotCoins> hotCoins;
    private LayoutInflater inflater;

    private Context context;


    public HotCoinsAdapter(Context context) {
        this.context = context;
    }

    public void setHotCoins(List<Coin.HotCoins> hotCoins) {
        this.hotCoins = hotCoins;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HotCoinsViewHolder holder, int position) {

        Coin.HotCoins hotCoin = hotCoins.get(position);
        holder.binding.tvName.setText(hotCoin.getName());
        // The price is the raw value after a dollar sign, with no rounding or grouping here.
        holder.binding.tvPrice.setText("$" + hotCoin.getUsd_price());

        // Zero counts as a rise: a change of 0.0 shows "+0.0%" in green with the up arrow, and 2.5
        // shows "+2.5%".
        if (hotCoin.getChange_24_hour_usd() != null && hotCoin.getChange_24_hour_usd() >= 0.0) {
            holder.binding.tvChange.setText(String.format("+%s%%", hotCoin.getChange_24_hour_usd()));
            holder.binding.tvChange.setTextColor(ContextCompat.getColor(context, R.color.light_green));
            // Both arrows are set on each bind because a recycled card keeps the visibility of the
            // last row it showed.
            holder.binding.ivArrowDown.setVisibility(View.GONE);
            holder.binding.ivArrowUp.setVisibility(View.VISIBLE);
        } else {
            // A negative value carries its own minus sign, so -1.2 shows "-1.2%"; a null change
            // also ends up here, and String.format prints it as "null%".
            holder.binding.tvChange.setText(String.format("%s%%", hotCoin.getChange_24_hour_usd()));
            holder.binding.tvChange.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.binding.ivArrowUp.setVisibility(View.GONE);
            holder.binding.ivArrowDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public HotCoinsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        CoinCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.buy_or_not_items_highlight, parent, false);
        return new HotCoinsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return hotCoins != null ? hotCoins.size() : 0;
    }

    class HotCoinsViewHolder extends RecyclerView.ViewHolder {

        private final CoinCardBinding binding;

        HotCoinsViewHolder(CoinCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
