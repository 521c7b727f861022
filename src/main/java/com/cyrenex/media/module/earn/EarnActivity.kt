/*
 * Hosts one EarnFragment in R.id.fl_container and hands it the CommonDataBean carried by the
 * launching intent under the "bean" key. newIntent builds that intent, and onCreate reads it back,
 * sets up the toolbar and wires the strategy link to MediaRouter. The fragment is added only on a
 * fresh start. After recreation, the fragment manager has already restored it, so the activity
 * only looks it up again.
 */
package com.cyrenex.media.module.earn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.cyrenex.media.R
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.manager.MediaRouter
import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.utils.StatusBarUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import kotlin.jvm.JvmStatic

class EarnActivity : BaseActivity<EmptyContract.Presenter>(), EmptyContract.View {
    var tvStrategy: TextView? = null
    var commonDataBean: CommonDataBean? = null
    var fragment: EarnFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn)
        val toolbarHelper = ToolbarHelper(this)
        toolbarHelper
            .title(StringUtil.joinString(resources.getString(R.string.ys_app_name), "-互动奖励"))
            .canBack(true)
            .build()

        tvStrategy = findViewById(R.id.tv_strategy)

        // Null when the intent carries no bean; the null is passed to the fragment as is.
        commonDataBean = intent.getParcelableExtra("bean")

        tvStrategy?.setOnClickListener { MediaRouter.toGoldStrategy(this@EarnActivity) }

        val fm = supportFragmentManager

        // Adding again on recreation would put a second fragment over the restored one.
        if (savedInstanceState == null) {
            val transaction = fm.beginTransaction()
            fragment = EarnFragment.newInstance(commonDataBean)
            transaction.add(R.id.fl_container, fragment!!)

            transaction.commit()
        } else {
            // The as? cast leaves fragment null if the container holds nothing or another type.
            fragment = fm.findFragmentById(R.id.fl_container) as? EarnFragment
        }
    }


    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, so the status bar style is set again each time the activity becomes
        // visible.
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, false)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, commonDataBean: CommonDataBean?): Intent {
            val intent = Intent(context, EarnActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("bean", commonDataBean)
            return intent
        }
    }
}
