/*
 * Ties the main screen's view and presenter to the shared main contracts, adding no methods.
 */
package com.ixvatia.dailycost.module.main;

import com.ixvatia.library.module.main.IMainContract;

public interface MainContract {
    interface View extends IMainContract.View {

    }

    interface Presenter extends IMainContract.Presenter {

    }
}
