/*
 * Pairs the invite-code screen with its presenter: the presenter takes the code in bindInvite and
 * reports success through the view's bindOk with a message.
 */
package com.cyrenex.media.module.share;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface BindInviteContract {
    interface View extends BaseView {
        void bindOk(String msg);
    }

    interface Presenter extends IPresenter<View> {
        void bindInvite(String inviteCode);
    }

}
