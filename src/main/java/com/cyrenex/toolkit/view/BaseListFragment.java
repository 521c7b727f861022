package com.cyrenex.toolkit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.databinding.MergeListBinding;
import com.cyrenex.toolkit.databinding.MergeLoadMoreBinding;

/**
 * A paged list (merge_list: pull to refresh, first-load cover, list) with a load-more footer
 * (merge_load_more). Pulling reloads page 1; reaching the end of the list loads the next page, and
 * so does a page that leaves the list unable to scroll further.
 */
public abstract class BaseListFragment<P extends BaseListContract.Presenter> extends BaseFragment<P>
        implements BaseListContract.View {
    private MergeListBinding listBinding;
    private MergeLoadMoreBinding moreBinding;
    private BaseQuickAdapter adapter;
    private boolean canLoadMore;

    /** A layout that holds merge_list. */
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        listBinding = MergeListBinding.bind(view);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        moreBinding = MergeLoadMoreBinding.inflate(inflater, listBinding.recyclerView, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = listBinding.recyclerView;
        listBinding.contentView.setOnRefreshListener(() -> getPresenter().loadData(true));
        moreBinding.errorView.setOnClickListener(v -> loadMore());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is 0 after a layout that changed the shown rows, as when a page arrives.
                if (dy >= 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        setRecyclerView(recyclerView);
        getPresenter().loadData(false);
    }

    private void loadMore() {
        if (canLoadMore) {
            canLoadMore = false;
            getPresenter().loadMoreData();
        }
    }

    /** Called once the list is found, for subclasses to decorate it. */
    public void setRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        adapter.addFooterView(moreBinding.getRoot());
        listBinding.recyclerView.setAdapter(adapter);
    }

    public void setFootViewText(String text) {
        moreBinding.endView.setText(text);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            listBinding.loadErrorView.showLoading();
        }
    }

    @Override
    public void showContent(boolean isRefresh) {
        listBinding.contentView.setRefreshing(false);
        listBinding.loadErrorView.hide();
    }

    @Override
    public void showError(String msg, boolean isRefresh) {
        listBinding.contentView.setRefreshing(false);
        if (adapter != null && !adapter.getData().isEmpty()) {
            showToast(msg);
        } else {
            listBinding.loadErrorView.showError(msg, v -> getPresenter().loadData(false));
        }
    }

    private void showFooter(View shown) {
        moreBinding.loadingView.setVisibility(shown == moreBinding.loadingView ? View.VISIBLE : View.GONE);
        moreBinding.endView.setVisibility(shown == moreBinding.endView ? View.VISIBLE : View.GONE);
        moreBinding.errorView.setVisibility(shown == moreBinding.errorView ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMoreFrom() {
        canLoadMore = true;
        showFooter(moreBinding.loadingView);
        // A page that leaves nothing to lay out (an empty one) is checked here; one that does is
        // checked in onScrolled once laid out.
        RecyclerView list = listBinding.recyclerView;
        list.post(() -> {
            if (!list.isLayoutRequested() && !list.canScrollVertically(1)) loadMore();
        });
    }

    @Override
    public void showTheEnd() {
        canLoadMore = false;
        showFooter(moreBinding.endView);
    }

    @Override
    public void hideMore() {
        moreBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showMore() {
        moreBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreLoading() {
        showFooter(moreBinding.loadingView);
    }

    @Override
    public void showMoreError() {
        canLoadMore = true;
        showFooter(moreBinding.errorView);
    }
}
