/*
 * Screen that hosts an EarnFragment built from a CommonDataBean passed in the intent under the
 * "bean" key, with a toolbar and a button that opens GoldStrategyActivity. newIntent packs the
 * bean, and onCreate reads it back with getParcelableExtra, so the bean must survive a Parcelable
 * round trip. On a fresh start the fragment is added to fl_container. After recreation the
 * framework restores the fragment, and the activity only looks it up again.
 */
package com.ixvatia.library.module.earn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ixvatia.library.R
import com.ixvatia.library.base.EmptyContract
import com.ixvatia.library.base.EmptyPresenter
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.ui.ToolbarHelper
import com.ixvatia.library.utils.StatusBarUtil
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.view.BaseActivity

/**
 * 赚金币
 */
class EarnActivity : BaseActivity<EmptyContract.Presenter>(), EmptyContract.View {

    var commonDataBean: CommonDataBean? = null
    var fragment: EarnFragment? = null
    var tvStrategy: TextView? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, commonDataBean: CommonDataBean?): Intent{
            val intent = Intent(context, EarnActivity::class.java)
            intent.putExtra("bean",commonDataBean)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn)
        ToolbarHelper(this).title(StringUtil.joinString(resources.getString(R.string.ys_app_name),"-互动奖励")).canBack(true).build()
        tvStrategy = findViewById(R.id.tv_strategy)
        commonDataBean = intent.getParcelableExtra("bean")
        tvStrategy?.setOnClickListener {
            startActivity(Intent(this, GoldStrategyActivity::class.java))
        }
        // The fragment is added only when there is no saved state; adding it on recreation as well
        // would stack a second EarnFragment on top of the restored one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragment = EarnFragment.newInstance(commonDataBean)
            transaction.add(R.id.fl_container, fragment!!)
            transaction.commit()
        } else {
            // The as? cast leaves fragment null if the container holds no fragment or a fragment
            // of another type.
            fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? EarnFragment
        }
    }

    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }


    override fun onStart() {
        super.onStart()
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, false)
    }


}
