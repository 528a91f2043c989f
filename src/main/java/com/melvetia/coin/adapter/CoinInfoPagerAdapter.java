/*
 * Builds ViewPager pages from a list of coin info models, inflating one layout per position. The
 * first page shows a styled description text. Every later page shows a logo, title and subtitle
 * instead. All pages carry an underlined disclaimer link that asks the hosting BaseActivity to
 * show its dialog. Each page view is added to the container and also returned as its key, so
 * isViewFromObject and destroyItem work on the view directly.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvetia.coin.R;
import com.melvetia.coin.model.CoinInfoModel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;

public class CoinInfoPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<CoinInfoModel> coins;
    /**
     * Shared by all pages: each instantiateItem call overwrites these with the views of the page
     * it just inflated.
     */
    ImageView logo;
    TextView title, subtitle, description, disclaimer;
    LinearLayout statusLayout;

    public CoinInfoPagerAdapter(Context context, ArrayList<CoinInfoModel> coins) {
        this.context = context;
        this.coins = coins;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return coins != null ? coins.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_pager_info, container,
                false);
        logo = viewGroup.findViewById(R.id.img_logo);
        title = viewGroup.findViewById(R.id.tv_title);
        subtitle = viewGroup.findViewById(R.id.tv_subtitle);
        description = viewGroup.findViewById(R.id.tv_desciption);
        disclaimer = viewGroup.findViewById(R.id.tv_disclaimer);
        statusLayout = viewGroup.findViewById(R.id.ll_info_status);
        // Clicks go to onDisclaimerClick, which casts the context to BaseActivity, so the adapter
        // must be built with a BaseActivity context.
        disclaimer.setOnClickListener(this::onDisclaimerClick);
        CoinInfoModel coinInfo = coins.get(position);
        SpannableStringBuilder styledText = null;
        // Page 0 is the description page, and positions 1 and above take the logo branch. Each
        // branch sets both containers, so only one of them is visible.
        if (position == 0) {
            description.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.GONE);
            styledText = AppUtils.applyStyleSpans(context, coinInfo.description, coinInfo.fonts, coinInfo.colorList, coinInfo.words);
            // fullTextFont is an asset path. It is applied to the whole view only when non-empty,
            // under the per-word spans.
            if (!TextUtils.isEmpty(coinInfo.fullTextFont)) {

                Typeface customFont = Typeface.createFromAsset(context.getAssets(), coinInfo.fullTextFont);
                description.setTypeface(customFont);
            }
            description.setText(styledText);
        } else {

            description.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            AppUtils.loadImageRes(context, coinInfo.drawable, logo);
            title.setText(coinInfo.title);
            subtitle.setText(coinInfo.subtitle);
        }
        // OR-ing the flag keeps the existing paint flags and adds the underline.
        disclaimer.setPaintFlags(disclaimer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    public void onDisclaimerClick(View viewk) {
        if (viewk.getId() == R.id.tv_disclaimer)
            ((BaseActivity) context).showDisclaimerDialog();
    }

}
