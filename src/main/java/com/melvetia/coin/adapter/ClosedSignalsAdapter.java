/*
 * Shows a list of closed signals for one coin. setSignals stores the list and redraws it,
 * onCreateViewHolder inflates each row, and onBindViewHolder fills the number, logo, coin name,
 * profit and time from the signal at that position. The coin image and coin name come from the
 * constructor and are the same on every row, while profit and time come from each signal. A tap on
 * a row goes through the view holder, which reports the tapped signal's signal_id to the listener.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.BaseCoinItemBinding;
import com.melvetia.coin.model.Signals;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.SignalClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * @description This class work as a adapter for Closed signals
 * Takes list of close signal and bind it to list
 */
public class ClosedSignalsAdapter extends RecyclerView.Adapter<ClosedSignalsAdapter.ClosedSignalViewHolder> implements ApiEndpoints {

    /**
     * Null until setSignals runs, and getItemCount reports zero rows until then.
     */
    private List<Signals> signals;
    /**
     * One PrettyTime serves all rows and gives the relative time for signals from the current day.
     */
    private PrettyTime timeFormatter = new PrettyTime();
    private LayoutInflater inflater;
    private Context context;
    private SignalClickListener listener;
    private String coinImage, coinName;

    public ClosedSignalsAdapter(Context context, SignalClickListener listener, String coinImage, String coinName) {
        this.context = context;
        this.listener = listener;
        this.coinImage = coinImage;
        this.coinName = coinName;
    }

    public void setSignals(List<Signals> closedSignals) {
        this.signals = closedSignals;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ClosedSignalViewHolder holder, int position) {
        Signals closedSignal = signals.get(position);
        // Row numbers start at one, so position 0 shows "1".
        holder.binding.tvNo.setText(String.format("%d", position + 1));

        // The logo URL is a fixed base path joined with coinImage, so every row shows the same
        // logo.
        AppUtils.loadImageUrl(context, "http://s3.us-east-2.amazonaws.com/cdn.media.example/images/" + coinImage, holder.binding.ivLogo);

        holder.binding.tvCoinName.setText(this.coinName);
        // The text is the profit label, a space, the rounded gain and a percent sign, so if
        // roundToOneDecimal gives "12.3" the text ends in "12.3%".
        holder.binding.tvProfit.setText(String.format("%s %s%%", context.getString(R.string.profit),
                AppUtils.roundToOneDecimal(closedSignal.gain_value)));
        // The pattern uses HH, the 24-hour field, and the literal 'Z' marks the text as UTC.
        Date fetchedDate = AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", closedSignal.timestamp);
        Date currentDate = Calendar.getInstance().getTime();
        // Formats in the device's default locale and time zone as a month abbreviation, a
        // two-digit day, a comma and a four-digit year, with no space after the comma.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy");
        // When daysBetween reports "0" the row shows PrettyTime's relative phrase; any other
        // result shows the calendar date.
        if (AppUtils.daysBetween(fetchedDate, currentDate).equalsIgnoreCase("0")) {
            String time = timeFormatter.format(AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", closedSignal.timestamp));
            holder.binding.tvUpdateTime.setText(time);
        } else {
            String time = simpleDateFormat.format(fetchedDate);
            holder.binding.tvUpdateTime.setText(time);
        }
    }

    @Override
    public ClosedSignalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        BaseCoinItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_closed_signal, parent, false);
        return new ClosedSignalViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return signals != null ? signals.size() : 0;
    }


    class ClosedSignalViewHolder extends RecyclerView.ViewHolder {

        private final BaseCoinItemBinding binding;

        ClosedSignalViewHolder(BaseCoinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llCoinRow.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // getAdapterPosition is NO_POSITION (-1) during layout changes; such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Only the signal_id is passed on; OpenSignalsAdapter reports its taps through this
            // same listener method.
            listener.onCloseSignalClicked(signals.get(getAdapterPosition()).signal_id);
        }
    }
}
