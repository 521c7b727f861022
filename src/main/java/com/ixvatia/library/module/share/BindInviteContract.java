/*
 * Pairs the invite-binding screen, which receives bindOk with the server's message, with a
 * presenter that submits the code.
 */
package com.ixvatia.library.module.share;

import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

public interface BindInviteContract {
    interface View extends BaseView {
        void bindOk(String msg);
    }
    interface Presenter extends IPresenter<View>{
        void bindInvite(String code);
    }
}
