/*
 * Lists open trading signals in a RecyclerView. Each row shows a row number, coin logo and name,
 * the time since the signal was sent, a seen marker and a buy-status label. Premium status is read
 * once from the BaseActivity context in the constructor. Together with coinMode it decides whether
 * the label shows a premium-only prompt or the signal's status. setItems supplies the rows and the
 * reference time that ages are measured from. Taps open PremiumActivity for non-premium users and
 * otherwise pass the signal id and row position to the SignalClickListener2.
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
import com.melvetia.coin.model.OpenSignal;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.SignalClickListener2;

import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class OpenSignalAdapter extends RecyclerView.Adapter<OpenSignalAdapter.OpenSignalViewHolder> {

    private List<OpenSignal.Data> items;
    private Context context;
    private SignalClickListener2 listener;
    /**
     * The reference time as a UTC string. Each row's age is measured against it, not against the
     * device clock.
     */
    private String currentTime;
    /**
     * premium is fixed at construction, so a later change of subscription shows only in a new
     * adapter. coinMode starts false.
     */
    private boolean premium, coinMode = false;

    public OpenSignalAdapter(Context context, SignalClickListener2 listener, String currentTime) {
        new PrettyTime();
        this.context = context;
        this.listener = listener;
        this.currentTime = currentTime;
        this.premium = ((BaseActivity) context).isSubscribed();
    }

    /**
     * coinMode decides what carries the status colour: the text colour resource in coin mode, the
     * background drawable otherwise. The text is set in both cases.
     */
    private void setButton(TextView view, @DrawableRes int res, int color, String text) {
        if (coinMode) {
            view.setTextColor(ContextCompat.getColor(context, color));
        } else {
            view.setBackground(ContextCompat.getDrawable(context, res));
        }
        view.setText(text);
    }

    public void setItems(List<OpenSignal.Data> items, String currentTime) {
        this.items = items;
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OpenSignalViewHolder holder, int position) {
        OpenSignal.Data data = items.get(position);
        // Row numbers start at 1 for position 0.
        holder.numberView.setText(String.format("%d", position + 1));
        AppUtils.loadImageUrl(context, "http://cdn.assets.example/img_coins/" + data.img_url, holder.logo);
        holder.coinNameView.setText(data.coin_name);
        boolean seen = data.seen != 0;

        try {
            // Both stamps use the same pattern. A parse failure or null value goes to the catch,
            // and dateView keeps whatever text it already had.
            Date currentDate = AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", currentTime);
            Date signalDate = AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", data.send_time);

            // time elapsed since the signal was sent
            long difference = currentDate.getTime() - signalDate.getTime();
            // Splits the milliseconds into days, hours, minutes and seconds by repeated division
            // and remainder. For 90,061,000 ms this gives 1 day, then 3,661,000 gives 1 h, 61,000
            // gives 1 m and 1,000 gives 1 s, shown as "1day:1h:1m:1s". A signal later than the
            // reference time gives negative parts.
            long days = difference / (24 * 60 * 60 * 1000);
            long remaining = difference % (24 * 60 * 60 * 1000);
            long hours = remaining / (60 * 60 * 1000);
            remaining = remaining % (60 * 60 * 1000);
            long minutes = remaining / (60 * 1000);
            remaining = remaining % (60 * 1000);
            long seconds = remaining / (1000);

            String formatedDate = days + "day:" + hours + "h:" + minutes +"m:" + seconds +"s";
            holder.dateView.setText(formatedDate);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // There are three cases. Coin mode without premium shows the premium-only label in white
        // text. List mode without premium shows it on the black background, along with the seen
        // marker. Premium users see the signal's status.
        if (coinMode && !premium) {
            holder.buyStatusView.setVisibility(View.VISIBLE);
            holder.buyStatusNoneView.setVisibility(View.GONE);
            holder.seenView.setVisibility(View.GONE);
            setButton(holder.buyStatusView, R.drawable.black_button_bg, R.color.white, context.getString(R.string.premium_only));
        } else {
            if (!premium && !coinMode) {
                holder.buyStatusNoneView.setVisibility(View.GONE);
                holder.buyStatusView.setVisibility(View.VISIBLE);
                // The seen marker shows while data.seen is 0 and is hidden for any other value.
                holder.seenView.setVisibility(seen ? View.GONE : View.VISIBLE);
                setButton(holder.buyStatusView, R.drawable.black_button_bg, R.color.black, context.getString(R.string.premium_only));
            } else {
                // t is true only for premium in coin mode. In that case the status goes to the
                // separate buyStatusNoneView instead of buyStatusView.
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
                holder.seenView.setVisibility(seen ? View.GONE : View.VISIBLE);
                // status_buy_or_not must not be null, because a switch on a null String throws.
                // Codes "1" to "5" run from strong don't buy through don't buy, hold and buy to
                // strong buy. Any other value leaves the label as it was.
                switch (data.status_buy_or_not) {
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
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public OpenSignalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows coinMode at the time the holder is created, not at bind time.
        View view = LayoutInflater.from(parent.getContext()).inflate(coinMode ?
                R.layout.item_list_coin_open_signal :
                R.layout.item_list_open_signal, parent, false);
        return new OpenSignalViewHolder(view);
    }

    class OpenSignalViewHolder extends RecyclerView.ViewHolder {
        CustomTextView numberView, coinNameView, dateView, buyStatusNoneView, buyStatusView;
        ImageView logo;
        TextView seenView;

        OpenSignalViewHolder(View itemView) {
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
            // Non-premium users go to PremiumActivity from any row, whatever its label shows.
            if (!premium) {
                context.startActivity(new Intent(context, PremiumActivity.class));
            } else {
                // Skips taps on a holder with no position, which would otherwise index the list
                // with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onOpenSignalClicked(items.get(getAdapterPosition()).id, getAdapterPosition());
            }
        }
    }
}
