/*
 * Wraps another pager adapter and passes each call it overrides straight to that adapter, holding
 * no state beyond the reference. A subclass can override single methods while the rest keep the
 * wrapped adapter's answers, so counts, pages, titles and saved state all come from the wrapped
 * adapter.
 */
package com.melvetia.coin.util;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

class PagerAdapterWrapper extends PagerAdapter {

    /**
     * Fixed at construction; a null adapter makes every forwarded call throw NullPointerException.
     */
    private final PagerAdapter wrapped;

    protected PagerAdapterWrapper(PagerAdapter wrapped) {
        this.wrapped = wrapped;
    }

    public PagerAdapter getWrapped() {
        return wrapped;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        wrapped.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return wrapped.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wrapped.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return wrapped.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are created, matched and destroyed by the wrapped adapter, so the objects it
        // returns here are what isViewFromObject and destroyItem later receive.
        return wrapped.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrapped.isViewFromObject(view, object);
    }

    /**
     * Observers added through registerDataSetObserver are kept on the wrapped adapter, so this
     * notification reaches them.
     */
    @Override
    public void notifyDataSetChanged() {
        wrapped.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        wrapped.restoreState(bundle, classLoader);
    }

    /**
     * Page state is saved and restored entirely by the wrapped adapter.
     */
    @Override
    public Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        wrapped.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

}
