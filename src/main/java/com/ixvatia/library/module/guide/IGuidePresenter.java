/*
 * Forwards each ad event from the shared bus to the view's advSplash on the main thread. The
 * subscription begins in start and is tracked with addDisposable so the base can release it.
 */
package com.ixvatia.library.module.guide;

import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class IGuidePresenter<F extends IGuideContract.View> extends BasePresenter<IGuideContract.View>
        implements IGuideContract.Presenter {


    @Override
    public void start() {
        super.start();
        addDisposable(RxBus.getInstance().toObservable(AdvEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdvEvent>() {
                    @Override
                    public void accept(AdvEvent event) throws Exception {

                        // Null events are dropped, and every other event is passed on unchanged.
                        if (event != null) {
                            getView().advSplash(event);
                        }
                    }
                }));
    }
}
