/*
 * Hosts a single StatisticsFragment for one year. action puts the year into the intent under the
 * key "year". onCreate reads it back, falling back to DateUtils.getCurrentYear() when the extra is
 * absent, and adds the fragment only on a fresh start.
 */
package com.ixvatia.dailycost.module.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.view.BaseActivity
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.ActivityStatisticsBinding

import kotlin.properties.Delegates

class StatisticsActivity : BaseActivity<EmptyContract.Presenter>(), EmptyContract.View {
    lateinit var binding: ActivityStatisticsBinding
    var year by Delegates.notNull<Int>()

    companion object {
        @JvmStatic
        fun action(context: Context, year: Int) {
            context.startActivity(Intent(context, StatisticsActivity::class.java).apply {
                putExtra("year", year)
            })
        }
    }

    /**
     * The screen needs no presenter logic, so EmptyPresenter fills the slot that BaseActivity
     * requires.
     */
    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before the fragment is created. Delegates.notNull throws on any read
        // before the first assignment.
        year = intent.getIntExtra("year", DateUtils.getCurrentYear())
        // Skipped on restore because the fragment manager re-creates the earlier fragment itself.
        // Adding it again would place a second copy in R.id.container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let { ft ->
            ft.add(R.id.container, StatisticsFragment.newInstance(1, year))
            ft.commit()
        }
    }
}
