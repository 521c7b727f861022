/*
 * Shows a feedback form with a toolbar send action. A tap checks that the content is not empty,
 * then passes it and the trimmed contact text to the presenter. On success any returned message is
 * toasted and the screen closes; the presenter handles errors.
 */
package com.ixvatia.library.module.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import com.ixvatia.library.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<FeedBackContract.Presenter?>(), FeedBackContract.View {
    // ViewBinding实例
    private lateinit var binding: ActivityFeedbackBinding
    
    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewBinding
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarHolder = ToolbarHelper(this).title("问题/意见反馈").canBack(true).build()
        // The listener is attached only if the helper built a toolbar; otherwise send taps never
        // reach handleMenuItemClick.
        if (toolbarHolder != null && toolbarHolder?.toolbar != null) {
            toolbarHolder?.toolbar!!.setOnMenuItemClickListener(onMenuItemClick)
        }
        binding.tvContent!!.setHint("请向我们提出您宝贵的意见，我们会对虚心采纳，并进行改进。")
        binding.tvContent!!.setNumLength(0, 500)
    }

    override fun createPresenter(): FeedBackContract.Presenter {
        return FeedBackPresenter()
    }

    /*右侧的事件监听*/
    private val onMenuItemClick: Toolbar.OnMenuItemClickListener = Toolbar.OnMenuItemClickListener { item: MenuItem -> handleMenuItemClick(item) }
    var toolbarHolder: ToolbarHelper.ToolbarHolder? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only one item is added, so getItem(0) below is always this send item.
        menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "发送")
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean {
        if (TextUtils.isEmpty(binding.tvContent!!.edittextStr)) {
            ToastUtil.showToast("反馈内容不能为空")
            // Returning false leaves the click unhandled, and nothing is sent.
            return false
        }
        // Only the content is checked, so the contact may be empty; trim drops characters up to
        // space, so "  abc " becomes "abc".
        presenter!!.submitFeedback(binding.tvContent!!.edittextStr, binding.tvContactway!!.text.toString().trim { it <= ' ' })
        return true
    }

    override fun feedbackOk(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg)
        }
        // The screen closes even when the message is empty.
        finish()
    }
}
