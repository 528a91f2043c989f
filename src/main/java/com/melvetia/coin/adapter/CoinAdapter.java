/*
 * Lists coins for searching and picking, with a text filter over name and symbol. coins holds the
 * full list and filteredCoins holds the rows shown; both start as the same list, and the Filter
 * replaces filteredCoins on each query. In selection mode a tap on a row's icon flips that coin's
 * selected flag between 0 and 1, tells the listener and redraws the row; otherwise the tap only
 * goes to the listener. Each row's font, icon and background follow its flag, and the fonts are
 * loaded once from assets.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.ImageTitleBinding;
import com.melvetia.coin.model.Coin;

import java.util.ArrayList;
import java.util.List;

/**
 * @description This class work as a adapter for filter coin
 * This class takes list of coins and bind to recycler view
 */
public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.CoinViewHolder> implements Filterable {
    /**
     * This is the full source list that every query is matched against.
     */
    private List<Coin.Data> coins;
    /**
     * Rows being shown. It is the same list object as coins whenever no search is active, which is
     * how setCoins tells the two cases apart.
     */
    private List<Coin.Data> filteredCoins;
    private LayoutInflater inflater;
    private Context context;
    private boolean selectionMode;
    private CoinSelectionListener selectionListener;
    Typeface boldTypeface, regularTypeface;

    public CoinAdapter(Context context, List<Coin.Data> coins, boolean selectionMode) {
        this.coins = coins;
        this.filteredCoins = coins;
        this.context = context;
        this.selectionMode = selectionMode;
        // Both fonts are loaded once per adapter and reused on every bind.
        boldTypeface = Typeface.createFromAsset(context.getAssets(),"font/sanfranciscotext_bold.otf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(),"font/sanfranciscodisplay_regular.otf");

    }

    /**
     * With no search active the shown list follows the new source list; a search's result stays
     * until the filter runs again.
     */
    public void setCoins(List<Coin.Data> coins) {
        // The reference test holds after the constructor and after an empty query, since both
        // leave filteredCoins pointing at coins itself.
        if (filteredCoins == this.coins) filteredCoins = coins;
        this.coins = coins;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Coin.Data> result;
                // An empty query returns the coins list itself, not a copy, so after the search is
                // cleared filteredCoins and coins are the same object again.
                if (charString.isEmpty()) {
                    result = coins;
                } else {
                    List<Coin.Data> filteredList = new ArrayList<>();
                    for (Coin.Data row : coins) {
                        // Case-insensitive substring match on either name or symbol: the query
                        // "bt" keeps a coin whose symbol is "BTC" even when its name does not
                        // contain "bt".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getSymbol().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread and swaps the shown list as a whole before redrawing.
                filteredCoins = (List<Coin.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredCoins != null ? filteredCoins.size() : 0;
    }

    @Override
    public void onBindViewHolder(CoinViewHolder holder, int position) {
        Coin.Data data = filteredCoins.get(position);
        holder.binding.labelText.setText(String.format("%s - %s", data.getName(), data.getSymbol()));
        // Views are recycled, so every branch sets typeface, icon and background to clear the look
        // of the row shown before.
        if (selectionMode) {
            // A flag of 1 shows bold text, the red close icon and a silver background; any other
            // value shows regular text, a plus icon and white.
            if (data.getSelected() == 1) {
                holder.binding.labelText.setTypeface(boldTypeface);
                holder.binding.iconView.setImageResource(R.drawable.close_red);
                holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
            } else {
                holder.binding.labelText.setTypeface(regularTypeface);
                holder.binding.iconView.setImageResource(R.drawable.ic_plus);
                holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            // Outside selection mode every row gets the silver close-icon look with regular text,
            // whatever its flag.
            holder.binding.labelText.setTypeface(regularTypeface);
            holder.binding.iconView.setImageResource(R.drawable.close_red);
            holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
        }
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ImageTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_selected_coins, parent, false);
        return new CoinViewHolder(binding);
    }

    public void setSelectionListener(CoinSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * manageCoin receives the adapter's selectionMode, so the receiver can tell a toggle from a
     * plain tap.
     */
    public interface CoinSelectionListener {
        void onCoinSelected(Coin.Data selectedItem, boolean manageCoin);
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder {

        private final ImageTitleBinding binding;

        public CoinViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the icon takes taps; the rest of the row does not react.
            binding.iconView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (selectionMode) {
                // The flag is flipped before the listener is called, so the listener sees the new
                // value: a coin that was at 0 arrives with 1.
                filteredCoins.get(getAdapterPosition()).setSelected(filteredCoins.get(getAdapterPosition()).getSelected() == 1 ? 0 : 1);
                if (selectionListener != null) {
                    selectionListener.onCoinSelected(filteredCoins.get(getAdapterPosition()), selectionMode);
                }
                // Redraws just this row so that its font, icon and background match the new flag.
                notifyItemChanged(getAdapterPosition());
            } else if (selectionListener != null) {
                selectionListener.onCoinSelected(filteredCoins.get(getAdapterPosition()), selectionMode);
            }
        }
    }
}
