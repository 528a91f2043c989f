/*
 * Lists channels with their rank, likes, subscriber count and view count, and filters them by
 * title. setChannels keeps one list as both the full and the shown list. The filter builds a new
 * shown list on a worker thread and swaps it in on publish. Tapping a row hands the whole shown
 * list and the tapped position to the activity.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinStatsBinding;
import com.melvetia.coin.model.YouTubeChannel;
import com.melvetia.coin.ui.topyoutube.TopYouTubeActivity;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TopYouTubeAdapter extends RecyclerView.Adapter<TopYouTubeAdapter.TopYouTubeViewHolder> implements Filterable {

    /**
     * Full list as given by setChannels; filteredChannels is what is shown and is the same object
     * until a non-empty filter runs.
     */
    private List<YouTubeChannel.Data> channels;
    private Context context;
    private List<YouTubeChannel.Data> filteredChannels;

    private LayoutInflater inflater;

    /**
     * Only a TopYouTubeActivity is accepted, which is what lets handleClick cast the context back
     * to it.
     */
    public TopYouTubeAdapter(TopYouTubeActivity context) {
        this.context = context;
    }

    public void setChannels(List<YouTubeChannel.Data> channels) {
        this.channels = channels;
        this.filteredChannels = channels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TopYouTubeViewHolder holder, int position) {

        YouTubeChannel.Data channel = filteredChannels.get(position);

        // Rank is the position in the shown list, so after a filter leaves two channels they show
        // as 1 and 2 whatever their original places were.
        holder.binding.mPriceText.setText(String.format("%d", position + 1));
        holder.binding.mNameText.setText(channel.title);
        holder.binding.mIdText.setText(String.format("%d", channel.likes));
        // subscriber_count and view_count are text and must hold whole numbers; other text makes
        // Long.parseLong throw while binding.
        holder.binding.mProfitText.setText(AppUtils.formatCompactCount( Long.parseLong(channel.subscriber_count)));
        holder.binding.mMarketCapText.setText(AppUtils.formatCompactCount( Long.parseLong(channel.view_count)));

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();

                List<YouTubeChannel.Data> result;
                if (charString.isEmpty()) {
                    // The result stays local on the worker thread; filteredChannels is only
                    // assigned in publishResults, just before the adapter is notified.
                    result = channels;
                } else {
                    List<YouTubeChannel.Data> filteredList = new ArrayList<>();

                    for (YouTubeChannel.Data channel : channels) {
                        // Case-insensitive substring of the title only; "TECH" matches a title
                        // containing "tech".
                        if (channel.title.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(channel);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so the shown list is replaced just before the adapter
                // is notified.
                filteredChannels = (List<YouTubeChannel.Data>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        // Zero until setChannels is called.
        return filteredChannels != null ? filteredChannels.size() : 0;
    }


    @Override
    public TopYouTubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once from the first parent and reused for later rows.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        CoinStatsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_top_youtube, parent, false);

        return new TopYouTubeViewHolder(binding);
    }

    class TopYouTubeViewHolder extends RecyclerView.ViewHolder {

        CoinStatsBinding binding;

        TopYouTubeViewHolder(CoinStatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.mRoot.setOnClickListener(this::handleClick);
        }

        private void handleClick(View v) {
            // Skips taps on a row that was removed or is waiting for layout.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ((TopYouTubeActivity) context).openChannelDialog(filteredChannels, getAdapterPosition());

        }
    }
}
