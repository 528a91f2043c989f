/*
 * Shows coin alerts in a searchable list and reports the id of a tapped row. allCoins is the
 * source and filteredCoins holds the rows shown; the constructor and setAllCoins set both to the
 * same list, and the Filter narrows filteredCoins by a case-insensitive match on name or symbol.
 * Each row shows name and symbol with a left arrow, and its background depends on whether
 * selection is enabled and on the item's selected flag. Each tap sends the id to the listener
 * given to the constructor.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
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
import com.melvetia.coin.model.AllCoinAlert;
import com.melvetia.coin.util.CoinSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description This class is adapter for user selected coin alerts
 * This class takes list of selected alerts and bind to recycler view
 */
public class CoinAlertAdapter extends RecyclerView.Adapter<CoinAlertAdapter.CoinAlertViewHolder> implements Filterable {
    private List<AllCoinAlert.Data> allCoins;
    private List<AllCoinAlert.Data> filteredCoins;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Called on every tap without a null check, so the constructor needs a non-null listener.
     */
    private CoinSelectListener listener;
    /**
     * When false, every row is drawn silver whatever its selected flag.
     */
    private boolean selectionEnabled;
    private boolean highlightSelected;


    public CoinAlertAdapter(Context context, List<AllCoinAlert.Data> allCoins, boolean enableSelection, boolean highlightSelected, CoinSelectListener listener) {
        this.allCoins = allCoins;
        this.filteredCoins = allCoins;
        this.context = context;
        this.selectionEnabled = enableSelection;
        this.highlightSelected = highlightSelected;
        this.listener = listener;

    }

    /**
     * Both the source list and the shown list are replaced, so rows show the new data at once.
     */
    public void setAllCoins(List<AllCoinAlert.Data> allCoins) {
        this.allCoins = allCoins;
        this.filteredCoins = allCoins;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CoinAlertViewHolder holder, int position) {
        AllCoinAlert.Data data = filteredCoins.get(position);
        // The label is name, space, dash, space, symbol, so a coin named Example with symbol EX
        // shows "Example - EX".
        holder.binding.labelText.setText(String.format("%s - %s", data.getName(), data.getSymbol()));
        // Every row gets the same arrow icon, and it is set on each bind.
        holder.binding.iconView.setImageResource(R.drawable.arrow_left);
        // With selection enabled, a selected value of 1 gives silver and any other value gives
        // white; the colour is set on every path because rows are recycled.
        if (selectionEnabled) {
            if (highlightSelected) {
                if (data.getSelected() == 1) {
                    holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
                } else {
                    holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                if (data.getSelected() == 1) {
                    holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
                } else {
                    holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        } else {
            // With selection disabled, all rows are silver.
            holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AllCoinAlert.Data> result;
                // An empty query gives back the full source list, so clearing the search shows
                // every row again.
                if (charString.isEmpty()) {
                    // performFiltering runs on a background thread and only builds the result;
                    // publishResults sets filteredCoins on the main thread.
                    result = allCoins;
                } else {
                    List<AllCoinAlert.Data> filteredList = new ArrayList<>();
                    for (AllCoinAlert.Data row : allCoins) {
                        // Case-insensitive substring match on name or symbol: the query "ex" keeps
                        // a coin whose symbol is "EX".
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
                // Replaces the shown list as a whole and leaves allCoins unchanged.
                filteredCoins = (List<AllCoinAlert.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been given.
        return filteredCoins != null ? filteredCoins.size() : 0;
    }

    @Override
    public CoinAlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ImageTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_selected_coins, parent, false);
        return new CoinAlertViewHolder(binding);
    }

    class CoinAlertViewHolder extends RecyclerView.ViewHolder {

        private final ImageTitleBinding binding;

        public CoinAlertViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row container takes taps, not only the icon.
            binding.containerLayout.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Only the alert's id is passed on, and the row's selected flag is not changed here.
            listener.onResult(filteredCoins.get(getAdapterPosition()).getId());
        }
    }
}
