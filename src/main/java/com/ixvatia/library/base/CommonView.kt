/*
 * Marker view interface that adds nothing to BaseView.
 */
package com.ixvatia.library.base

import com.ixvatia.library.view.BaseView

interface CommonView : BaseView
