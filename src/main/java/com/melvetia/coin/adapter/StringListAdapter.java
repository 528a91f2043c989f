/*
 * Shows a searchable list of strings with one checked item and reports each pick as an index into
 * the full list. filteredItems starts as allItems, and the Filter replaces it with the results of
 * a case-insensitive substring match. selectedItem holds the checked text, and each bind compares
 * it with the row's text. When the constructor's allowTrial flag is true, a tap opens
 * PremiumActivity; otherwise it checks the tapped row and reports its index to the listener.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.IconLabelBinding;
import com.melvetia.coin.ui.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description This class work as adapter for filter coin
 * This class takes string list and bind it to recycler view
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TypeViewHolder> implements Filterable {
    private List<String> allItems;
    private List<String> filteredItems;
    /**
     * Empty means nothing is checked. Rows are matched to it by text, so equal strings are all
     * checked at once.
     */
    private String selectedItem = "";
    private LayoutInflater inflater;
    private Context context;
    private IndexSelectionListener listener;
    /**
     * Set from allowTrial; while it is true every tap opens PremiumActivity and the selection
     * never changes.
     */
    private boolean premium;

    public StringListAdapter(Context context, List<String> allItems, int selectedIndex,  boolean allowTrial, IndexSelectionListener listener) {
        this.allItems = allItems;
        this.filteredItems = allItems;
        this.context = context;
        this.listener = listener;
        this.premium = allowTrial;
        // -1 means no starting selection, and any other value must be a valid index into allItems.
        if (selectedIndex != -1) {
            this.selectedItem = allItems.get(selectedIndex);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<String> result;
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    List<String> filteredList = new ArrayList<>();
                    for (String row : allItems) {
                        // Case-insensitive substring match: the query "it" keeps both "Item" and
                        // "Edit".
                        if (row.toLowerCase().contains(charString.toLowerCase())) {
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
                filteredItems = (List<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        String data = filteredItems.get(position);
        holder.binding.label.setText(data);
        // Every bind sets the icon, so a recycled row loses a stale check mark.
        holder.binding.icon.setImageResource(selectedItem.equals(data) ? R.drawable.check : R.drawable.uncheck);

    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        IconLabelBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_types, parent, false);
        return new TypeViewHolder(binding);
    }


    class TypeViewHolder extends RecyclerView.ViewHolder {
        IconLabelBinding binding;

        public TypeViewHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // The premium check comes before the position check, so the activity opens even while
            // the row's position is pending.
            if (premium)
                context.startActivity(new Intent(context, PremiumActivity.class));
            else {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedItem = filteredItems.get(getAdapterPosition());

                // When filtered, report the index within the unfiltered list
                if (!(allItems.size() == filteredItems.size())) {
                    // Example: allItems [A, B, C] filtered by "c" gives [C], and tapping row 0
                    // finds C at index 2 and reports 2. With duplicate strings, the first match is
                    // reported.
                    int pos = 0;
                    for (String list : allItems) {
                        if (selectedItem.equals(list)) {
                            if (listener != null)
                                listener.onIndexSelected(pos);
                            break;
                        }
                        pos++;
                    }
                } else {
                    // Equal sizes means nothing was filtered out, so the adapter position already
                    // matches the index in allItems.
                    if (listener != null)
                        listener.onIndexSelected(getAdapterPosition());
                }
                // Redraws every row because both the old and the new checked rows may change.
                notifyDataSetChanged();
            }
        }
    }

    public interface IndexSelectionListener {
        void onIndexSelected(int position);
    }
}
