/*
 * Shows a list of FindBean items for one category and opens a web page when a tapped item's
 * command asks for one. newInstance puts the category id into the arguments, onCreate copies it
 * into categoryId, and createPresenter hands it with 10 to FindFragmentPresenter. setAdapter
 * registers this fragment as the click listener, so taps reach onItemClick.
 */
package com.ixvatia.library.module.find

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrenex.toolkit.bean.WebViewBean
import com.cyrenex.toolkit.module.webview.YSWebviewActivity
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.view.BaseListContract
import com.cyrenex.toolkit.view.BaseListFragment
import com.ixvatia.library.R
import com.ixvatia.library.model.FindBean

/**
 * 发现
 */
class FindFragment : BaseListFragment<BaseListContract.Presenter<*>>(), BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Create the fragment here, because onCreate calls requireArguments, which throws when no
         * arguments bundle was set.
         */
        @JvmStatic
        fun newInstance(categoryId: Int): FindFragment {
            val fragment = FindFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds 0 until onCreate copies the id from the arguments, so a presenter built earlier would
     * get 0.
     */
    private var categoryId = 0 //种类的id

    override fun getLayoutId(): Int {
        return R.layout.fragment_find
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = requireArguments().getInt(ARG_PARAM1)
    }

    override fun setRecyclerView(recyclerView: RecyclerView) {
        super.setRecyclerView(recyclerView)
        StringUtil.addItemDecorationMarginL(activity, recyclerView, 14)
    }

    override fun createPresenter(): BaseListContract.Presenter<*> {
        return FindFragmentPresenter(categoryId, 10)
    }

    override fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        super.setAdapter(adapter)
        // Without this, onItemClick is never called.
        adapter.onItemClickListener = this
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The null check skips a tap when the adapter has no item at that position.
        val findBean = adapter.getItem(position) as FindBean?
        if (findBean != null) {
            // Matching is exact, so "webView" and "webview" open a page and any other command or
            // spelling does nothing.
            when (findBean.cmd) {
                "webView", "webview" -> {
                    // The item's description, url and image are wrapped in a WebViewBean for the
                    // web view screen.
                    startActivity(YSWebviewActivity.newIntent(activity,
                            WebViewBean(findBean.description, findBean.url, findBean.getImg())))
                }
                "knowage" -> {

                }
            }
        }
    }
}
