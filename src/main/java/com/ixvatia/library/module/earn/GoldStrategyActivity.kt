/*
 * Static guide screen that inflates activity_gold_strategy under a toolbar and, each time it
 * starts, sets a white status bar with dark icons.
 */
package com.ixvatia.library.module.earn

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvatia.library.R
import com.ixvatia.library.ui.ToolbarHelper
import com.ixvatia.library.utils.StatusBarUtil

class GoldStrategyActivity:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_strategy)
        ToolbarHelper(this).title("赚金币攻略").build()
    }

    override fun onStart() {
        super.onStart()
        // The styling is applied in onStart rather than onCreate, so it is reapplied every time
        // the screen comes back to the foreground.
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"))
    }

    companion object
}
