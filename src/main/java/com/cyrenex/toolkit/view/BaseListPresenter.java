package com.cyrenex.toolkit.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.toolkit.exception.AppException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Drives a paged list. A refresh restarts at page 1, load-more asks for mPage, and mPage advances
 * only after a successful load.
 */
public abstract class BaseListPresenter<V extends BaseListContract.View, M>
        extends BasePresenter<V>
        implements BaseListContract.Presenter<V> {

    /**
     * 列表Adapater（注意：这里赋值前一定要非空判断）
     */
    protected BaseQuickAdapter mAdapter;
    /**
     * 每页请求的数量
     */
    protected int mPageSize = 20;
    /**
     * 页数
     */
    protected int mPage;

    /**
     * 是否还有更多数据
     */
    protected boolean mHasMore;


    public BaseListPresenter() {
    }

    /**
     * pageSize also sets the threshold for deciding whether more pages exist.
     */
    public BaseListPresenter(int pageSize) {
        mPageSize = pageSize;
    }


    /**
     * 加载下拉刷新数据
     *
     * @param isRefresh false表示切换Loading，反之
     */
    @Override
    public void loadData(final boolean isRefresh) {
        //1. 处理数据
        Observable<List<M>> observable = doLoadData(isRefresh, 1, mPageSize);

        // A null observable means the subclass skips this load, so no loading state is shown.
        // mPage moves back to 2 only when page 1 arrives, so a failed refresh keeps the list and
        // the page that load-more asks for next.
        if (observable == null) return;

        //2. 展示加载页面
        if (isViewAttached()) {
            getView().showLoading(isRefresh);
        }

        // 3. 对数据进行订阅
        addDisposable(observable
                .subscribe(new Consumer<List<M>>() {
                    @Override
                    public void accept(List<M> data) throws Exception {
                        onLoadDataSucceed(isRefresh, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadDataError(isRefresh, throwable);
                    }
                })
        );
    }


    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreData() {
        // 1. 处理数据
        Observable<List<M>> observable = doLoadMoreData(mPage, mPageSize);

        if (observable == null) return;

        //2. 展示加载页面
        if (isViewAttached()) {
            // With no more data the end marker is shown and nothing is subscribed. This check runs
            // only while the view is attached.
            if(!mHasMore){
                getView().showTheEnd();
                return;
            }
            getView().showMoreLoading();
        }

        // 3. 对数据进行订阅
        addDisposable(observable
                .subscribe(new Consumer<List<M>>() {
                    @Override
                    public void accept(List<M> data) throws Exception {
                        onLoadMoreDataSucceed(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadMoreDataError(throwable);
                    }
                })
        );
    }



    /**
     * 加载下拉刷新数据
     *
     * @param isRefresh 是否刷新列表
     * @param page      当前页
     * @param pageSize  每页请求的数量
     */
    protected abstract Observable<List<M>> doLoadData(boolean isRefresh, int page, int pageSize);


    /**
     * 创建Adapter
     */
    protected abstract BaseQuickAdapter createAdapter(List<M> data);


    /**
     * 加载下拉刷新数据失败
     *
     * @param isRefresh 是否刷新
     */
    protected void onLoadDataError(boolean isRefresh, Throwable e) {
        if (isViewAttached()) {
            getView().showError(AppException.getExceptionMessage(e),isRefresh);
        }
    }


    /**
     * 加载下拉刷新数据成功
     *
     * @param isRefresh 是否刷新
     * @param data      数据list
     */
    protected void onLoadDataSucceed(boolean isRefresh, List<M> data) {
        // All state updates here, including mPage, happen only while the view is attached. Page 1
        // has arrived, so the next load-more requests page 2.
        if (isViewAttached()) {
            // A refresh with an existing adapter swaps its data. Otherwise a new adapter is
            // created and handed to the view.
            if (isRefresh && mAdapter != null) {
                // 刷新直接，更新数据
                mAdapter.setNewData(data);
                getView().showContent(true);
            } else {
                // 创建adapter
                mAdapter = createAdapter(data);
                getView().setAdapter(mAdapter);
                getView().showContent(isRefresh);
            }
            // 展示 more
            mHasMore = data.size() >= mPageSize;
            // A full page means more may follow. With a page size of 20, 20 items keeps load-more
            // on, while 19 shows the end.
            if (mHasMore) {
                getView().showMoreFrom();
            } else {
                getView().showTheEnd();
            }

            //页码加1
            mPage = 2;

            // 视图模型为0时，隐藏more
            if(mAdapter.getData().size() == 0) {
                // An empty adapter hides the load-more footer entirely.
                getView().hideMore();
            } else {
                getView().showMore();
            }
        }
    }


    /**
     * 加载更多数据
     */
    protected abstract Observable<List<M>> doLoadMoreData(int page, int pageSize);


    /**
     * 加载更多数据失败
     */
    protected void onLoadMoreDataError(Throwable e) {
        // Load-more failures keep the current list and only report through the more-error state
        // and a toast.
        if (isViewAttached()) {
            getView().showMoreError();
            getView().showToast(AppException.getExceptionMessage(e));
        }
    }


    /**
     * 加载更多数据成功
     */
    protected void onLoadMoreDataSucceed(List<M> data) {
        if (isViewAttached()) {
            // Uses the adapter created by the first successful load.
            mAdapter.addData(data);
            getView().showMoreFrom();

            // 是否还有更多数据
            mHasMore = (data.size() >= mPageSize);
            // Advanced only on success, so a failed load-more asks for the same page again.
            mPage = mPage + 1;
        }
    }
}
