/*
 * Loads pages of discovery items for one category and passes them, with an ad row spliced in, to
 * the shared list presenter base. Refresh and load-more both call getDiscoveInfos with the offset
 * and page size supplied by the base. The request runs on the IO scheduler and delivers on the
 * main thread. Every successful result goes through formatData before the base handles it. start
 * also listens for ad status events on the bus and triggers a refresh load when one arrives while
 * a view is attached.
 */
package com.ixvatia.library.module.find;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.event.AdvEventStatus;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListPresenter;
import com.ixvatia.library.model.FindBean;
import com.ixvatia.library.net.BaseDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FindFragmentPresenter extends BaseListPresenter<BaseListContract.View, FindBean>
        implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * The category is sent with every request and is fixed at construction.
     */
    int categoryId;

    @Override
    public void start() {
        super.start();
        //状态监听
        addDisposable(RxBus.getInstance().toObservable(AdvEventStatus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdvEventStatus>() {
                    @Override
                    public void accept(AdvEventStatus event) throws Exception {
                        // Any non-null status event triggers a refresh, whatever its content. The
                        // attached check prevents loading after the view is gone.
                        if (isViewAttached() && event != null) {
                            loadData(true);
                        }
                    }
                }));
    }

    public FindFragmentPresenter(int categoryId, int pageSize) {
        super(pageSize);
        this.categoryId = categoryId;
    }

    @Override
    protected Observable<List<FindBean>> doLoadData(boolean pullToRefresh, int offset, int pageSize) {
        return BaseDataManager.getInstance().getDiscoveInfos(categoryId, offset, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<FindBean>> doLoadMoreData(int offset, int pageSize) {
        return BaseDataManager.getInstance().getDiscoveInfos(categoryId, offset, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<FindBean> data) {
        // The view's context is cast to Activity, so it must be one.
        return new FindAdapter((Activity) getView().provideContext(), data);
    }

    @Override
    protected void onLoadDataSucceed(boolean pullToRefresh, List<FindBean> result) {
        super.onLoadDataSucceed(pullToRefresh, formatData(result));
    }

    @Override
    protected void onLoadMoreDataSucceed(List<FindBean> result) {
        super.onLoadMoreDataSucceed(formatData(result));
    }

    /**
     * Changes the given list in place and returns it, so the list must be mutable. With more than
     * five items, index 2 becomes a big row and an ad row goes at index 3 right after it; for
     * example, 10 items become 11 with the ad fourth. Otherwise the ad goes at size/2: 5 items put
     * it at index 2, and an empty list becomes a single ad row. Each page, including load-more
     * pages, gets its own ad row.
     */
    protected List<FindBean> formatData(List<FindBean> result) {
        //加入广告
        if (result != null) {
            if (result.size() > 5) {
                FindBean item = result.get(2);
                if (item != null) {
                    item.setMulType(2);
                }
                FindBean bean = new FindBean(1);
                result.add(3, bean);
            } else {
                FindBean bean = new FindBean(1);
                result.add(result.size() / 2, bean);
            }
        }
        return result;
    }

}
