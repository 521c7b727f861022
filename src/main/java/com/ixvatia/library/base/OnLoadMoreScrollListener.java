/*
 * Abstract RecyclerView scroll listener that calls onLoadMore when scrolling settles with the last
 * attached child at the final item position; subclasses implement only onLoadMore.
 */
package com.ixvatia.library.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview加载更多的监听
 */
public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checking only on SCROLL_STATE_IDLE fires at most once per settle, and the child-count
        // guard keeps canTriggerLoadMore from looking up a last child when none is attached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager().getChildCount() > 0) {
            if (canTriggerLoadMore(recyclerView)) {
                onLoadMore(recyclerView);
            }
        }
    }


    /**
     * 判断是否可以加载，当条件满足了才去加载更多数据，通知上层
     */
    private boolean canTriggerLoadMore(RecyclerView recyclerView) {
        int lastChildAdapterPosition = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Example: with 20 items, the check passes only when the last attached child's layout
        // position is 19.
        if (recyclerView.getLayoutManager().getItemCount() - 1 == lastChildAdapterPosition) {
            return true;
        }
        return false;
    }


    /**
     * 加载更多，作为对外的回调接口
     *
     * @param recyclerView
     */
    public abstract void onLoadMore(RecyclerView recyclerView);
}
