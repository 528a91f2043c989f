package com.melvetia.coin.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold of the end. It waits
 * for the item count to grow before allowing another call.
 */
@SuppressWarnings({"unused", "RedundantCast"})
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    // The minimum number of items to have below your current scroll position before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 1;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPage = 1;

    RecyclerView.LayoutManager layoutManager;

    // Accepts LinearLayoutManager and its subclasses, such as GridLayoutManager.
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Largest value in the array; an empty array gives 0. For example, {7, 9, 8} gives 9.
    public int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = (int) lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = (int) lastPositions[i];
            }
        }
        return max;
    }

    // Call when the data is cleared so paging restarts at startingPage.
    public void reset() {
        this.currentPage = this.startingPage;
        this.previousTotal = 0;
        this.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }


// If the total item count is zero and the previous isn't, assume the
// list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            // A drop in item count means the list was replaced, so the page goes back to the
            // start. Loading is re-armed only when the list is empty.
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

// If it’s still loading, we check to see if the dataset count has
// changed, if so we conclude it has finished loading and update the current page
// number and total item count.
        if (loading && (totalItemCount > previousTotal)) {
            // Any growth while loading marks the pending page as arrived.
            loading = false;
            previousTotal = totalItemCount;
        }

// If it isn’t currently loading, we check to see if we have breached
// the visibleThreshold and need to reload more data.
// If we do need to reload some more data, we execute onLoadMore to fetch the data.
// threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // With 20 items and a threshold of 5, reaching position 16 gives 21 > 20 and requests
            // the next page. The page is incremented before the call, so the first request
            // receives startingPage + 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
