/*
 * Lets the user pick the home header image, show or hide the header, and choose which time-range
 * rows the home screen shows. Each choice is saved in MMKV and posted over RxBus as a HomeUIEvent.
 * onCreate reads the stored state, fills two four-column grids, and attaches the click and switch
 * listeners. After that, update, updateTime and barSwitch each change the view, save a key and
 * post an event. setback blurs the chosen image into the background. headerStatus must be assigned
 * in onCreate before onStart passes it to barSwitch.
 */
package com.ixvatia.dailycost.module.home

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.ImageFilter
import com.cyrenex.toolkit.utils.MmkvUtil
import com.cyrenex.toolkit.utils.ResourcesUtils
import com.cyrenex.toolkit.utils.StatusBarUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import com.tencent.mmkv.MMKV
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.ActivitySetHomeBinding
import com.ixvatia.dailycost.ui.event.HomeUIEvent
import kotlin.properties.Delegates

class SetHomeActivity : BaseActivity<EmptyContract.Presenter>(), EmptyContract.View {

    lateinit var binding: ActivitySetHomeBinding
    lateinit var toolbar: ToolbarHelper.ToolbarHolder

    /**
     * Drawable id of the last image applied by update. Because it starts at 0, the first tap
     * always applies, even on the image already shown.
     */
    var oldImageId = 0

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it,
     * so onStart depends on onCreate having run first.
     */
    var headerStatus by Delegates.notNull<Boolean>()

    var imageName = "aab"

    var headerImage = 0

    var mmkv: MMKV? = null

    companion object {
        fun action(context: Context, image: Int) {
            val intent = Intent(context, SetHomeActivity::class.java)
            intent.putExtra("image", image)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mmkv = MMKV.defaultMMKV()
        toolbar = ToolbarHelper(this).title("主页设置").canBack(true).build()

        //读取保存的头布局显示状态
        headerStatus = mmkv?.decodeBool("key_home_header_status", true) ?: true
        //头布局 是否显示
        binding.barSwitch.isChecked = headerStatus

        imageName = mmkv!!.decodeString("key_home_header", "aab").toString()
        // Falls back to R.drawable.aaj when the caller passed no image extra.
        headerImage = intent.getIntExtra("image", R.drawable.aaj)

        GlideUtil.loadImage(this, headerImage, binding.ivHeader)
        setback(headerImage)

        val headerArr = resources.getStringArray(R.array.header_image)

        val timeList = mutableListOf<HomeTimeBean>()
        timeList.add(HomeTimeBean("今天", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "0"))))
        timeList.add(HomeTimeBean("昨天", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "1"))))
        timeList.add(HomeTimeBean("前天", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "2"))))
        timeList.add(HomeTimeBean("本周", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "3"))))
        timeList.add(HomeTimeBean("上周", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "4"))))
        timeList.add(HomeTimeBean("本月", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "5"))))
        timeList.add(HomeTimeBean("上月", MmkvUtil.getBoolean(StringUtil.joinString("key_home_time", "6"))))

        // 设置布局管理器
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // 设置适配器
        adapter = HomeUIAdapter(this, headerArr.toMutableList()).apply {
            name = imageName
        }
        binding.recyclerView.adapter = adapter
        // Items are the raw strings from R.array.header_image; update resolves each one to a
        // drawable id.
        adapter?.setOnItemClickListener { adapter, _, position ->
            update((adapter.getItem(position)) as String)
        }

        // 设置布局管理器
        binding.recyclerTime.layoutManager = GridLayoutManager(this, 4)
        // 设置适配器
        adapterTime = HomeTimeAdapter(this, timeList)
        binding.recyclerTime.adapter = adapterTime
        adapterTime?.setOnItemClickListener { adapter, _, position ->
            updateTime((adapter.getItem(position)) as HomeTimeBean, position)
        }

        // This listener is attached after isChecked was set from storage, so only user toggles
        // reach it and the initial value posts no event.
        binding.barSwitch.setOnCheckedChangeListener { _, isChecked ->
            headerStatus = isChecked
            barSwitch(isChecked)
            // 通知主页头布局显示状态的变化
            RxBus.getInstance().post(
                HomeUIEvent(
                    87,
                    headerStatus,
                    StringUtil.getVisibilityValue(!isChecked)
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the stored header mode every time the screen becomes visible. The first time
        // matters because the initial isChecked in onCreate triggered no listener.
        barSwitch(headerStatus)
    }

    /**
     * 状态栏设置为透明
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#00000000"))
    }

    /**
     * 保存头布局显示状态，并切换头布局与标题栏的显示方式
     */
    fun barSwitch(isChecked: Boolean) {
        // Saved here on every toggle and again in onStop.
        mmkv?.encode("key_home_header_status", isChecked)
        val layoutParams = binding.layoutHeader.layoutParams as RelativeLayout.LayoutParams
        // When checked, the BELOW rule is dropped so the header is no longer laid out under the
        // toolbar, and the title is cleared. When unchecked, the title and the rule are restored.
        if (isChecked) {
            layoutParams.removeRule(RelativeLayout.BELOW)
            toolbar.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.toolbar_nav_white)
            toolbar.titleView?.text = ""
        } else {
            toolbar.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.toolbar_nav)
            toolbar.titleView?.text = "主页设置"
            layoutParams.addRule(RelativeLayout.BELOW, binding.toolbar.id)
        }
        // Reassigning the params makes the view lay itself out again with the changed rule.
        binding.layoutHeader.layoutParams = layoutParams
    }

    override fun onStop() {
        super.onStop()
        mmkv?.encode("key_home_header_status", headerStatus)
    }

    /**
     * Assigned in onCreate and null until then, hence the safe calls.
     */
    var adapter: HomeUIAdapter? = null
    var adapterTime: HomeTimeAdapter? = null

    fun update(item: String) {
        // Only a different drawable does any work, so tapping the same image twice in a row does
        // nothing the second time.
        if (oldImageId != ResourcesUtils.getDrableId(this, item)) {
            oldImageId = ResourcesUtils.getDrableId(this, item)
            adapter?.name = item
            adapter?.notifyDataSetChanged()
            setback(oldImageId)
            // Saves the item name rather than its id, matching how onCreate reads key_home_header
            // back.
            mmkv?.encode("key_home_header", item)
            GlideUtil.loadImage(this, ResourcesUtils.getDrableId(this, item), binding.ivHeader)
        }
    }

    fun updateTime(item: HomeTimeBean, position: Int) {
        // Flips the bean held in the adapter's own list in place, so notifyDataSetChanged below
        // redraws it with the new state.
        item.status = !item.status
        //通知主页显示或隐藏对应时间段的条目
        RxBus.getInstance().post(
            HomeUIEvent(
                position,
                item.status,
                if (item.status) View.VISIBLE else View.GONE
            )
        )
        adapterTime?.notifyDataSetChanged()
        // The key is the prefix plus the position; for example, position 3 saves under
        // key_home_time3.
        mmkv?.encode("key_home_time$position", item.status)
    }

    fun setback(imageId: Int) {
        val bmp = BitmapFactory.decodeResource(resources, imageId)
        // Blurs with radius 10f into a new bitmap for the background view.
        val bitmap = ImageFilter.blurBitmap(this, bmp, 10f)
        binding.ivHeaderBg.setImageBitmap(bitmap)
        // Posted on every call, including the first one from onCreate, with the drawable id as the
        // third argument.
        RxBus.getInstance().post(HomeUIEvent(88, false, imageId))
    }

    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }

}
