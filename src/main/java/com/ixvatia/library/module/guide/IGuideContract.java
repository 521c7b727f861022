/*
 * Pairs the guide screen's presenter and view interfaces; the view receives splash ad events
 * through advSplash.
 */
package com.ixvatia.library.module.guide;

import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.toolkit.base.CommonView;
import com.cyrenex.toolkit.view.IPresenter;

public class IGuideContract {
    public interface Presenter extends IPresenter<View> {

    }

    public interface View extends CommonView {
        void advSplash(AdvEvent event);
    }

}
