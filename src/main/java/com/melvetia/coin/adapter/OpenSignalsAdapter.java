/*
 * Lists open signals, each with its own coin name, image path, last gain and send time.
 * setOpenSignals stores the list and redraws it; onBindViewHolder fills a row in the same layout
 * the closed-signal list uses, and a tap reports the signal's id to the listener. The time column
 * shows relative text for signals sent on the current day and a calendar date otherwise.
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
import com.melvetia.coin.model.OpenSignal;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.SignalClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * @description This class work as a adapter for open Signals
 * Takes list of open signal and bind it to list
 */
public class OpenSignalsAdapter extends RecyclerView.Adapter<OpenSignalsAdapter.OpenSignalViewHolder> implements ApiEndpoints {

    /**
     * Public, so other code can read or replace it directly, but doing so skips the notify call
     * that setOpenSignals makes.
     */
    public List<OpenSignal.Data> openSignals;
    private PrettyTime timeFormatter = new PrettyTime();
    private LayoutInflater inflater;
    private Context context;
    private SignalClickListener listener;

    public OpenSignalsAdapter(Context context, SignalClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOpenSignals(List<OpenSignal.Data> openSignals) {
        this.openSignals = openSignals;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OpenSignalViewHolder holder, int position) {
        OpenSignal.Data openSignal = openSignals.get(position);
        holder.binding.tvNo.setText(String.format("%d", position + 1));
        // Each row's logo comes from that signal's own img_url joined to a fixed base path.
        AppUtils.loadImageUrl(context, "http://s3.us-east-2.amazonaws.com/cdn.media.example/images/" + openSignal.img_url, holder.binding.ivLogo);
        holder.binding.tvCoinName.setText(openSignal.coin_name);
        holder.binding.tvProfit.setText(String.format("%s %s%%", context.getString(R.string.profit),
                AppUtils.roundToOneDecimal(openSignal.last_gain)));
        Date fetchedDate = AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", openSignal.send_time);
        // Hours, minutes and seconds are zeroed in the device's local time, so the day comparison
        // starts at the beginning of the day the signal was sent; milliseconds stay as parsed.
        fetchedDate.setHours(0);
        fetchedDate.setMinutes(0);
        fetchedDate.setSeconds(0);

        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy");
        // In this branch send_time is parsed again instead of reusing fetchedDate, so PrettyTime
        // measures from the exact send time and not from the zeroed start of the day.
        if (AppUtils.daysBetween(fetchedDate, currentDate).equalsIgnoreCase("0")) {
            String time = timeFormatter.format(AppUtils.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", openSignal.send_time));
            holder.binding.tvUpdateTime.setText(time);
        } else {
            // The zeroed date is formatted here, and the pattern shows only the day, so zeroing
            // does not change the text.
            String time = simpleDateFormat.format(fetchedDate);
            holder.binding.tvUpdateTime.setText(time);
        }
    }

    @Override
    public OpenSignalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        BaseCoinItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_closed_signal, parent, false);
        return new OpenSignalViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return openSignals != null ? openSignals.size() : 0;
    }


    class OpenSignalViewHolder extends RecyclerView.ViewHolder {

        private final BaseCoinItemBinding binding;

        OpenSignalViewHolder(BaseCoinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llCoinRow.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Reports id through onCloseSignalClicked, the same callback that the closed-signal
            // list uses.
            listener.onCloseSignalClicked(openSignals.get(getAdapterPosition()).id);
        }
    }
}
