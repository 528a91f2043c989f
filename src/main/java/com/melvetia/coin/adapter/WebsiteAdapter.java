/*
 * Lists websites with a one-based rank and an image, using the parsed item id as a stable row id.
 * setItems replaces the list, onBindViewHolder binds each item into a data-binding layout, and a
 * tap reports the row position to an optional OnWebsiteClickListener.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.PostBinding;
import com.melvetia.coin.model.Post;
import com.melvetia.coin.model.TopWebsite;

import java.util.List;

public class WebsiteAdapter extends RecyclerView.Adapter<WebsiteAdapter.WebsiteViewHolder> {

    private List<TopWebsite.Data> items;
    private LayoutInflater inflater;
    private OnWebsiteClickListener listener;

    public WebsiteAdapter(Context context) {
        // Stable ids must be enabled before the adapter gets observers, which is why this happens
        // in the constructor.
        setHasStableIds(true);
    }

    public void setItems(List<TopWebsite.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WebsiteViewHolder holder, int position) {

        TopWebsite.Data item = items.get(position);

        PostBinding binding = holder.binding;

        // The item and an image holder built from its img_url are given to the layout, which
        // decides how they are shown.
        binding.setWebsiteData(item);

        binding.setPost(new Post("http://s3.us-east-2.amazonaws.com/cdn.assets.example/img/" + item.img_url));

        // Rank is the position plus one, so the first item shows "1".
        holder.binding.setChannelName((position + 1)+"");
        holder.binding.valueView.setText(String.format("%d", position + 1));
    }

    @Override
    public WebsiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        PostBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_websites, parent, false);

        return new WebsiteViewHolder(binding);
    }

    public void setOnWebsiteClickListener(OnWebsiteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero until setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Each id must be text holding a whole number, or parsing throws; two items with the same
        // id would share a stable id.
        return Long.parseLong(items.get(position).id);
    }

    class WebsiteViewHolder extends RecyclerView.ViewHolder {

        private final PostBinding binding;

        public WebsiteViewHolder(PostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.container.setOnClickListener(this::handleClick);
        }

        private void handleClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // A tap without a listener is ignored; the listener receives the adapter position, not
            // the item id.
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }

    }

    public interface OnWebsiteClickListener {
        void onItemClick(int pos);
    }

}
