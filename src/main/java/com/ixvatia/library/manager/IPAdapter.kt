/*
 * Binds IPBean entries to item_ip rows, showing each name and host. Unless define is true, it also
 * marks the row whose host equals the given server as selected and checked.
 */
package com.ixvatia.library.manager

import android.widget.CheckBox
import android.widget.TextView

import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.bean.IPBean
import com.ixvatia.library.R

class IPAdapter(data: List<IPBean>, server: String?, define: Boolean) : CommonAdapter<IPBean?>(R.layout.item_ip, data) {
    var serverDefine: Boolean = false
    var mserver: String? = ""

    init {
        mserver = server
        serverDefine = define
    }

    override fun convert(helper: CommonViewHolder, item: IPBean?) {
        if (item != null) {
            val tv_name = helper.getView(R.id.tv_name) as TextView
            val tv_server = helper.getView(R.id.tv_server) as TextView
            val tv_h5 = helper.getView(R.id.tv_h5) as TextView
            val tv_im = helper.getView(R.id.tv_im) as TextView
            val tv_push = helper.getView(R.id.tv_push) as TextView
            val ck = helper.getView(R.id.ck) as CheckBox
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_server, "${item.host}")

            if (!serverDefine) {
                // Example: with mserver H, a row whose host is H gets all five labels selected and
                // its box checked, and every other row gets them cleared; == also matches a null
                // host with a null server.
                tv_name.isSelected = item.host == mserver
                tv_server.isSelected = item.host == mserver
                tv_im.isSelected = item.host == mserver
                tv_h5.isSelected = item.host == mserver
                tv_push.isSelected = item.host == mserver
                ck.isChecked = item.host == mserver
            }

        }
    }



}
