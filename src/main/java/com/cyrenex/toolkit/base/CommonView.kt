/*
 * Marker view interface that adds nothing beyond BaseView.
 */
package com.cyrenex.toolkit.base

import com.cyrenex.toolkit.view.BaseView

interface CommonView: BaseView
