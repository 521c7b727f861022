package com.cyrenex.toolkit.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A paged list screen and the presenter that feeds it (BaseListFragment, BaseListPresenter).
 */
public interface BaseListContract {

    interface View extends BaseView {
        void showLoading(boolean isRefresh);

        void showContent(boolean isRefresh);

        void showError(String msg, boolean isRefresh);

        void setAdapter(BaseQuickAdapter adapter);

        /** More pages may follow. */
        void showMoreFrom();

        /** No more pages. */
        void showTheEnd();

        void hideMore();

        void showMore();

        void showMoreLoading();

        void showMoreError();
    }

    interface Presenter<V extends View> extends IPresenter<V> {
        void loadData(boolean isRefresh);

        void loadMoreData();
    }
}
