/*
 * Lists the signals of one coin in a RecyclerView. Every row shows the coin name and logo given to
 * the constructor, plus a row number, the signal date and a buy-status label. Premium status is
 * read once from the BaseActivity context. It works with coinMode and the row position to decide
 * whether the label shows a premium-only prompt or the signal's status. setCoinMode has to be
 * called before rows are created, because onCreateViewHolder picks the layout from it. Taps on a
 * prompt row open PremiumActivity, and other taps pass the signal id and position to the
 * SignalClickListener2.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.content.Intent;
import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.model.Signals;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.SignalClickListener2;

import java.util.List;

public class SignalAdapter extends RecyclerView.Adapter<SignalAdapter.SignalViewHolder> {

    private List<Signals> signals;
    private Context context;
    private SignalClickListener2 listener;
    private boolean premium, coinMode = false;
    /**
     * Image path and display name of the single coin whose signals are listed, used for every row.
     */
    private String coinImage, coinName;

    public SignalAdapter(Context context, SignalClickListener2 listener, String coinImage, String coinName) {
        this.context = context;
        this.listener = listener;
        this.coinImage = coinImage;
        this.coinName = coinName;
        this.premium = ((BaseActivity) context).isSubscribed();
    }

    // In coin mode only the text colour changes; otherwise the background drawable does.
    private void setButton(TextView view, @DrawableRes int res, int color, String text) {
        if (coinMode) {
            view.setTextColor(ContextCompat.getColor(context, color));
        } else {
            view.setBackground(ContextCompat.getDrawable(context, res));
        }
        view.setText(text);
    }

    /**
     * Replaces the list and redraws every row. A null list shows no rows.
     */
    public void setSignals(List<Signals> signals) {
        this.signals = signals;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SignalViewHolder holder, int position) {
        Signals signal = signals.get(position);
        holder.numberView.setText(String.format("%d", position + 1));
        // The logo address is a fixed base URL plus the coin image path, the same for each row.
        AppUtils.loadImageUrl(context, "http://cdn.assets.example/img_coins/" + coinImage, holder.logo);
        holder.coinNameView.setText(coinName);
        // Turns a UTC stamp like 2021-03-05T10:00:00.000Z into "Mar 05, 2021".
        String formatedDate = AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy", signal.timestamp);
        holder.dateView.setText(formatedDate);

        // The seen marker is hidden on every row of this list.
        holder.seenView.setVisibility(View.GONE);
        if (coinMode && !premium) {
            holder.buyStatusView.setVisibility(View.VISIBLE);
            holder.buyStatusNoneView.setVisibility(View.GONE);

            setButton(holder.buyStatusView, R.drawable.black_button_bg, R.color.white, context.getString(R.string.premium_only));
        } else if (position > 1 && !premium && !coinMode) {
            holder.buyStatusNoneView.setVisibility(View.GONE);
            holder.buyStatusView.setVisibility(View.VISIBLE);
            setButton(holder.buyStatusView, R.drawable.black_button_bg, R.color.black, context.getString(R.string.premium_only));
        } else {

            // t is true only for premium in coin mode. Then the status is written to
            // buyStatusNoneView, otherwise to buyStatusView.
            boolean t = false;
            if (coinMode && premium) {
                holder.buyStatusNoneView.setVisibility(View.VISIBLE);
                holder.buyStatusView.setVisibility(View.GONE);
                t = true;
            } else {
                holder.buyStatusNoneView.setVisibility(View.GONE);
                holder.buyStatusView.setVisibility(View.VISIBLE);
                t = false;
            }
            // A null status throws on the switch. Codes "1" through "5" map to strong don't buy,
            // don't buy, hold, buy and strong buy. Other codes leave the label's earlier text and
            // colour from a recycled row.
            switch (signal.status_buy_or_not) {
                case "1":
                    if (t) {
                        setButton(holder.buyStatusNoneView, R.drawable.red_button_bg, R.color.colorPrimary, context.getString(R.string.strong_don_t_buy));
                    } else {
                        setButton(holder.buyStatusView, R.drawable.red_button_bg, R.color.colorPrimary, context.getString(R.string.strong_don_t_buy));
                    }
                    break;
                case "2":
                    if (t) {
                        setButton(holder.buyStatusNoneView, R.drawable.red_button_bg, R.color.colorPrimary, context.getString(R.string.don_t_buy));
                    } else {
                        setButton(holder.buyStatusView, R.drawable.red_button_bg, R.color.colorPrimary, context.getString(R.string.don_t_buy));
                    }
                    break;
                case "3":
                    if (t) {
                        setButton(holder.buyStatusNoneView, R.drawable.blue_button_bg, R.color.blue, context.getString(R.string.hold));
                    } else {
                        setButton(holder.buyStatusView, R.drawable.blue_button_bg, R.color.blue, context.getString(R.string.hold));
                    }
                    break;
                case "4":
                    if (t) {
                        setButton(holder.buyStatusNoneView, R.drawable.green_button_bg, R.color.dark_green, context.getString(R.string.buy));
                    } else {
                        setButton(holder.buyStatusView, R.drawable.green_button_bg, R.color.dark_green, context.getString(R.string.buy));
                    }
                    break;
                case "5":
                    if (t) {
                        setButton(holder.buyStatusNoneView, R.drawable.green_button_bg, R.color.dark_green, context.getString(R.string.strong_buy));
                    } else {
                        setButton(holder.buyStatusView, R.drawable.green_button_bg, R.color.dark_green, context.getString(R.string.strong_buy));
                    }
                    break;
            }
        }
    }

    @Override
    public SignalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows coinMode when the holder is created. Changing it later does not swap
        // existing holders.
        View view = LayoutInflater.from(parent.getContext()).inflate(coinMode ?
                R.layout.item_list_coin_open_signal :
                R.layout.item_list_open_signal, parent, false);
        return new SignalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (signals != null)
            return signals.size();
        else
            return 0;
    }

    class SignalViewHolder extends RecyclerView.ViewHolder {

        CustomTextView numberView, coinNameView, dateView, buyStatusNoneView, buyStatusView;
        ImageView logo;
        TextView seenView;

        SignalViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_no);
            logo = itemView.findViewById(R.id.img_logo);
            coinNameView = itemView.findViewById(R.id.tv_coin_name);
            dateView = itemView.findViewById(R.id.tv_date);
            buyStatusNoneView = itemView.findViewById(R.id.tvBuyStatusN);
            buyStatusView = itemView.findViewById(R.id.tv_buy_status);
            seenView = itemView.findViewById(R.id.tv_seen);
            LinearLayout mainLayout = itemView.findViewById(R.id.ll_main);
            itemView.setOnClickListener(this::onRowClick);
        }

        private void onRowClick(View view) {
            // Gating is decided by the label text. A row showing the premium-only string opens
            // PremiumActivity, so the two free rows still reach the listener for non-premium
            // users.
            if (buyStatusView.getText().toString().equals(context.getString(R.string.premium_only))) {
                context.startActivity(new Intent(context, PremiumActivity.class));
            } else {
                // Uses the current adapter position, not the one at bind time. A holder with no
                // position returns -1, and the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onOpenSignalClicked(signals.get(getAdapterPosition()).id, getAdapterPosition());
            }
        }
    }

    /**
     * Applies only to holders created and rows bound afterwards, since it does not call
     * notifyDataSetChanged.
     */
    public void setCoinMode(boolean coinMode) {
        this.coinMode = coinMode;
    }
}
