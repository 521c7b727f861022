/*
 * Activity that only sets activity_ipactivity as its content; the list starts empty.
 */
package com.ixvatia.library.manager

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyrenex.toolkit.bean.IPBean
import com.ixvatia.library.R

import java.util.ArrayList

class IPActivity : AppCompatActivity() {
    var list: List<IPBean> = ArrayList()
    /**
     * Reading adapter before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: IPAdapter
    var serverDefine: Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipactivity)
    }
}
