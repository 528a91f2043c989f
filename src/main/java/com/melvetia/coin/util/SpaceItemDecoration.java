/*
 * Adds spacing around RecyclerView items according to a fixed or detected layout: a horizontal
 * list spaces only after the last item, a vertical one above every item and below the last, and a
 * grid on each cell's left and top plus the right of the last column and bottom of the last row.
 */
package com.melvetia.coin.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    /**
     * Not final because a value of -1 is replaced by the detected layout on first use and then
     * kept, even if the layout manager later changes.
     */
    private int orientation;

    public SpaceItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    private int detectOrientation(RecyclerView.LayoutManager layoutManager) {
        // The grid test comes first because GridLayoutManager is also a linear layout manager and
        // would otherwise be classed by scroll direction.
        if (layoutManager instanceof GridLayoutManager) return 2;
        return layoutManager.canScrollHorizontally() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
    }

    private void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int count) {
        // -1 means the orientation is taken from the layout manager
        if (orientation == -1) orientation = detectOrientation(layoutManager);
        // HORIZONTAL is 0 and VERTICAL 1; 2 means grid, and if the manager isn't a
        // GridLayoutManager that branch leaves outRect as it was.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                // HORIZONTAL
                outRect.left = 0;
                outRect.right = position == count - 1 ? spacing : 0;
                outRect.top = 0;
                outRect.bottom = 0;
                break;
            case RecyclerView.VERTICAL:
                // VERTICAL
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = spacing;
                outRect.bottom = position == count - 1 ? spacing : 0;
                break;
            case 2:
                // GRID
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int spanCount = gridLayoutManager.getSpanCount();
                    // Rounded-up division: 10 items in 3 spans give 4 rows, so item 9 gets bottom
                    // spacing.
                    int totalRow = (count + spanCount - 1) / spanCount;
                    outRect.left = spacing;
                    // With 3 spans, position 5 has 5 % 3 = 2, the last column, so it gets right
                    // spacing.
                    outRect.right = position % spanCount == spanCount - 1 ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = position / spanCount == totalRow - 1 ? spacing : 0;
                }
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int count = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        applyOffsets(outRect, layoutManager, position, count);
    }

}
