/*
 * Feeds a ViewPager a fixed set of six premium promotion images, one inflated image page per
 * position. Each page view is added to the container and returned as its own key. isViewFromObject
 * compares against that key, and destroyItem removes it.
 */
package com.melvetia.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvetia.coin.R;

public class PremiumPagerAdapter extends PagerAdapter {

    /**
     * The page count comes from this array, so adding a drawable here adds a page at the end.
     */
    private int[] premiumImages = {R.drawable.first_premium, R.drawable.second_premium, R.drawable.third_premium
            , R.drawable.fourth_premium, R.drawable.fifth_premium, R.drawable.sixth_premium};
    private Context context;
    /**
     * Overwritten on every instantiateItem, so it holds only the image view of the page inflated
     * last.
     */
    ImageView image;

    public PremiumPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return premiumImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_premium_image, container,
                false);
        image = viewGroup.findViewById(R.id.img_premium);
        // position runs from 0 to getCount() minus 1, so it always indexes inside the array.
        image.setImageResource(premiumImages[position]);
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
