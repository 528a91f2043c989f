/*
 * Shows coin entries in a RecyclerView through data binding. Each row is bound to its coin data,
 * an image built from the coin's image path, its row index and the hosting activity's language.
 * Tapping a row opens CoinDetailsActivity for that coin. The context passed in must be a
 * BaseActivity, since the constructor casts it.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinDetailBinding2;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.model.PostNew;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;

import java.util.List;

public class CoinListAdapter extends RecyclerView.Adapter<CoinListAdapter.CoinViewHolder> {

    private List<Coin.Data> coins;
    private Context context;
    private BaseActivity activity;
    /**
     * Holds the binding inflated most recently. Each holder keeps its own binding for binding and
     * clicks.
     */
    CoinDetailBinding2 binding;
    private int viewTypeEmpty = 1, viewTypeItem = 2;

    private LayoutInflater inflater;

    public CoinListAdapter(Context context) {
        this.context = context;
        activity = (BaseActivity) context;
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows no rows.
     */
    public void setCoins(List<Coin.Data> coins) {
        this.coins = coins;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        Coin.Data coin = coins.get(position);
        holder.binding.setCoinData(coin);
        // The image address is a fixed base URL followed by the coin's image path.
        holder.binding.setPost(new PostNew("http://cdn.assets.example/img_coins/" + coin.getImg_url()));
        // Passes the row index, so the first row gets 0.
        holder.binding.setLikeCount(position);

        holder.binding.setMessage(activity.getLanguage());
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.item_list_investing, parent, false);
        return new CoinViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (coins != null)
            return coins.size();
        else
            return 0;
    }
    @Override
    public int getItemViewType(int position) {
        // Either view type reaches onCreateViewHolder, which inflates the same layout for both.
        return coins.get(position) != null ? viewTypeItem : viewTypeEmpty;
    }
    public class CoinViewHolder extends RecyclerView.ViewHolder {

        private final CoinDetailBinding2 binding;

        public CoinViewHolder(CoinDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llCoin.setOnClickListener(this::onCoinClick);
        }

        private void onCoinClick(View view) {
            // A holder that is being removed has no position, and the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, CoinDetailsActivity.class);
            intent.putExtra("coin_id", coins.get(getAdapterPosition()).getId());
            // The "position" extra is 3 for every row tapped.
            intent.putExtra("position", 3);
            context.startActivity(intent);
        }
    }
}
