/*
 * Inflates FragmentEmptyBinding and returns its root with nothing bound to it, and supplies an
 * EmptyPresenter when the base fragment asks for a presenter.
 */
package com.ixvatia.dailycost.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.view.BaseFragment
import com.ixvatia.dailycost.databinding.FragmentEmptyBinding

/**
 * Placeholder of the tabs that open their own screens (statistics, record).
 */
class EmptyFragment : BaseFragment<EmptyContract.Presenter>(), EmptyContract.View {

    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentEmptyBinding.inflate(inflater, container, false).root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): EmptyFragment {
            val fragment = EmptyFragment()
            // Values stored in the arguments Bundle survive when the system recreates the
            // fragment, which constructor parameters would not.
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
