/*
 * Fills the coin status header with a last-update line, a styled description and a gauge image
 * chosen by the coin's recommendation level. It also wires a button that opens the coin's forum.
 * onCreateView takes the coin from the hosting CoinDetailsActivity, shows the root layout and
 * binds the views. After recreation the coin is read back from saved state and bound again through
 * refreshStatus, the public entry for rebinding.
 */
package com.melvetia.coin.fragment.coinstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.HeaderBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.forum.ForumActivity;
import com.melvetia.coin.util.AppUtils;

public class CoinStatusFragment extends BaseFragment {
    /**
     * bindStatus and openForum read this field without a null check, so it must be set before
     * either runs.
     */
    public CoinData coinData;
    private HeaderBinding binding;

    private void bindStatus() {
        binding.imageRight.setOnClickListener(this::openForum);
        // The last-update value is joined with " ago" and placed into the status_updated string; a
        // null value gives "null ago".
        binding.textBottom.setText(activity.getString(R.string.status_updated,
                coinData.getLast_update() + " ago"));

        String description = activity.getString(R.string.real_time_status_info);
        // fonts, colors and words line up by index, and AppUtils.applyStyleSpans receives all of
        // them together with the description.
        String[] fonts = new String[]{
                "sanfranciscotext_bold.otf",
                "sanfranciscotext_bold.otf",
                "sanfranciscotext_bold.otf",
                "sanfranciscotext_bold.otf"
        };
        int[] colors = new int[]{
                R.color.black,
                R.color.light_green,
                R.color.blue_dark,
                R.color.colorPrimary
        };
        // The first entry is a fixed English phrase, while the other three come from string
        // resources and follow the locale.
        String[] words = new String[]{
                "In another way",
                activity.getString(R.string.buy),
                activity.getString(R.string.hold),
                activity.getString(R.string.sell)
        };
        binding.textTop.setText(AppUtils.applyStyleSpans(activity, description, fonts, colors, words));

        // Recommendation levels "1".."5" pick the matching gauge image
        switch (coinData.getRecommendation()) {
            // Values outside "1" to "5" match no case and leave the current image. A null value
            // throws, because a switch on a String dereferences it.
            case "1":
                binding.imageLeft.setImageResource(R.drawable.graph_strong_dont_buy);
                break;
            case "2":
                binding.imageLeft.setImageResource(R.drawable.graph_dont_buy);
                break;
            case "3":
                binding.imageLeft.setImageResource(R.drawable.graph_hold);
                break;
            case "4":
                binding.imageLeft.setImageResource(R.drawable.graph_buy);
                break;
            case "5":
                binding.imageLeft.setImageResource(R.drawable.graph_strong_buy);
                break;
        }
    }

    /**
     * The coin's symbol is sent under the "webid" key, alongside its id, name and image URL.
     */
    private void openForum(android.view.View view) {
        Intent intent = new Intent(activity, ForumActivity.class);
        intent.putExtra("coinId", coinData.getId());
        intent.putExtra("coinname", coinData.getName());
        intent.putExtra("coinimg", coinData.getImg_url());
        intent.putExtra("webid", coinData.getSymbol());
        activity.startActivity(intent);
    }

    public void refreshStatus() {
        bindStatus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without saved state this is a first creation, and onCreateView has already bound the
        // coin.
        if (savedInstanceState == null) return;

        coinData = savedInstanceState.getParcelable("signal");
        if (coinData != null) {
            // Rebinds the views created in onCreateView with the restored coin, replacing values
            // bound from the activity's coin.
            refreshStatus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_status, container, false);
        binding.setHandler(this);

        View root = binding.getRoot();
        binding.setHandler(this);

        // The cast requires a CoinDetailsActivity host; if its coin is null, layoutRoot keeps its
        // layout-defined visibility and nothing is bound.
        coinData = ((CoinDetailsActivity) activity).getCoinData();
        if (coinData != null) {
            binding.layoutRoot.setVisibility(android.view.View.VISIBLE);
            bindStatus();
        }

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key "signal", the same key read back in onActivityCreated.
        outState.putParcelable("signal", coinData);
    }
}
