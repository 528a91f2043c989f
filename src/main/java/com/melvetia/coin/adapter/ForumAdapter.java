/*
 * Renders forum messages in a RecyclerView and turns taps on the like icons into like or unlike
 * requests sent through a ForumPresenter. Each row shows one of two cards. The top card is used
 * when the message's email matches the signed-in user's email, ignoring case, and the bottom card
 * otherwise. Both cards show the same fields under different view names. The context must be a
 * BaseActivity, since the constructor casts it.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinHeaderBinding;
import com.melvetia.coin.model.Forum;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.forum.ForumPresenter;
import com.melvetia.coin.util.AppUtils;

import java.util.List;

public class ForumAdapter extends RecyclerView.Adapter<ForumAdapter.ForumViewHolder> {

    private List<Forum.MessagesData> messages;
    private LayoutInflater inflater;
    private ForumPresenter forum;
    BaseActivity activity;

    public ForumAdapter(ForumPresenter forum, List<Forum.MessagesData> messages, Context context) {
        this.messages = messages;
        this.forum = forum;
        activity = (BaseActivity) context;
    }

    @Override
    public void onBindViewHolder(@NonNull ForumViewHolder holder, int position) {
        Forum.MessagesData messagesData = messages.get(position);
        // Both images show the same icon: filled when the message is liked, outline when not.
        if (messagesData.isLike()) {
            holder.binding.coverImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fill_favorite));
            holder.binding.avatarImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fill_favorite));
        } else {
            holder.binding.coverImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_favorite));
            holder.binding.avatarImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_favorite));
        }
        // MULTIPLY with the primary colour tints each icon. The tint is reapplied on every bind.
        holder.binding.coverImage.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        holder.binding.avatarImage.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // getEmail must not return null here, or equalsIgnoreCase throws.
        if (messagesData.getEmail().equalsIgnoreCase(activity.getUserEmail())) {
            holder.binding.bottomCard.setVisibility(View.GONE);
            holder.binding.topCard.setVisibility(View.VISIBLE);

            holder.binding.changeText.setText(messagesData.getMessage());

            // Converts a UTC stamp such as 2021-03-05T10:00:00.000Z into the form "Mar 05, 2021".
            String formated = AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy", messagesData.getCreatedAt());
            holder.binding.priceText.setText(formated);
            // The like count gets a " Likes" suffix, so 3 shows as "3 Likes".
            holder.binding.volumeText.setText(messagesData.getNlike() + " Likes");
            holder.binding.marketCapText.setText(messagesData.getUsername());
        } else {

            holder.binding.bottomCard.setVisibility(View.VISIBLE);
            holder.binding.topCard.setVisibility(View.GONE);
            holder.binding.symbolText.setText(messagesData.getMessage());
            String formated = AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy", messagesData.getCreatedAt());
            holder.binding.nameText.setText(formated);
            holder.binding.rankText.setText(messagesData.getNlike() + " Likes");
            holder.binding.supplyText.setText(messagesData.getUsername());
        }
        // The lambdas capture the message and position from this bind, so the request carries the
        // bind-time index.
        holder.binding.avatarImage.setOnClickListener(view -> likeMessage(messagesData, position, view));
        holder.binding.coverImage.setOnClickListener(view -> toggleLike(messagesData, position, view));
    }

    /**
     * A liked message sends "0" with false to remove the like. An unliked one sends "1" with true.
     * The message's current like count and the row position go with the request to the presenter.
     */
    private void likeMessage(Forum.MessagesData data, int position, View view) {
        if (data.isLike()) {
            forum.sendLikeDislike(data.getCoin_id(), "0", data.getId(), position, false, data.getNlike());
        } else {
            forum.sendLikeDislike(data.getCoin_id(), "1", data.getId(), position, true, data.getNlike());
        }

    }

    /**
     * Sends the same request as likeMessage, but for taps on the cover image.
     */
    private void toggleLike(Forum.MessagesData data, int position, View view) {
        if (data.isLike()) {
            forum.sendLikeDislike(data.getCoin_id(), "0", data.getId(), position, false, data.getNlike());
        } else {
            forum.sendLikeDislike(data.getCoin_id(), "1", data.getId(), position, true, data.getNlike());
        }
    }

    @NonNull
    @Override
    public ForumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CoinHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_forum, parent, false);
        return new ForumViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (messages != null)
            return messages.size();
        else
            return 0;
    }

    class ForumViewHolder extends RecyclerView.ViewHolder {
        CoinHeaderBinding binding;

        public ForumViewHolder(@NonNull CoinHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
