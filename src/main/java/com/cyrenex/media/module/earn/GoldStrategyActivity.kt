/*
 * Shows a static strategy screen. toAction starts it from any Context, onCreate inflates the
 * layout and sets the toolbar title, and onStart sets the status bar to white with the dark theme
 * flag on.
 */
package com.cyrenex.media.module.earn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrenex.media.R
import com.cyrenex.toolkit.utils.StatusBarUtil
import com.cyrenex.toolkit.view.ToolbarHelper

/**
 * 赚金币攻略界面
 */

class GoldStrategyActivity : AppCompatActivity() {
    companion object {
        fun toAction(context: Context) {
            val intent = Intent(context, GoldStrategyActivity::class.java)
            // Started without extras; the screen reads nothing from its intent.
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_strategy)

        val toolbarHelper = ToolbarHelper(this)
        toolbarHelper.title("赚金币攻略")
            .build()

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so returning to the screen applies the white bar again.
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"))
    }
}
