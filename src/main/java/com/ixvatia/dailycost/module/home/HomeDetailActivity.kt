/*
 * Shows the bills between two timestamps taken from a HomeStatistics extra: a list of CostBillBean
 * rows plus income, cost and balance totals. onCreate reads the range, starts the presenter and
 * requests records. The presenter answers through setContent, which fills the adapter and the
 * totals. When the presenter relays a CostBillBean, deleteData removes the matching row and
 * subtracts its amounts from the totals locally rather than querying again. Tapping a row opens
 * that record's detail screen through AppRouter.
 */
package com.ixvatia.dailycost.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.ActivityHomeDetailBinding
import com.ixvatia.dailycost.manager.AppRouter
import com.ixvatia.dailycost.module.bill.CostBillBean

class HomeDetailActivity : BaseActivity<HomeDetailContract.Presenter>(),HomeDetailContract.View{

    var adapter: DayBillAdapter?=null
    lateinit var  binding: ActivityHomeDetailBinding
    lateinit var  empty: View
    /**
     * index, image, startTime and endTime are copied from the bean in onCreate. image takes the
     * bean's type and is loaded as the header image.
     */
    var index=0
    lateinit var bean:HomeStatistics
    var image=0
    var startTime=0L
    var endTime=0L
    /**
     * These are Long so deleteData can subtract row amounts from them. setContent resets them from
     * the Int totals in HomeBillContent.
     */
    var totalIn: Long = 0//总收入
    var totalOut: Long = 0//总支出
    companion object {
        /**
         * Puts the bean under the key "bean", the same key onCreate reads it back from.
         */
        fun action(context: Context, bean: HomeStatistics) {
            val intent = Intent(context, HomeDetailActivity::class.java)
            intent.putExtra("bean",bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the extra is missing, so the screen must be started with a "bean"
        // extra, as action does.
        bean=intent.getParcelableExtra("bean")!!
        if (bean != null) {
            startTime=bean.startData
            endTime=bean.endData
            index=bean.index
            image=bean.type
        }
        GlideUtil.loadImage(this,image,binding.ivHeader)
        // The title is startTime formatted as year, month and day.
        ToolbarHelper(this)
            .title(DateUtils.formarDataByLong("yyyy年M月d日",startTime))
            .canBack(true)
            .build()
        //设置字体
        KSringUtil.setTypeface(arrayOf(binding.tvCost,binding.tvBalance,binding.tvIncome),3)

        //设置空视图
        empty= layoutInflater.inflate(R.layout.view_empty_default,null)
        // start subscribes to deletion events before the first query is sent.
        presenter?.start()

        // The result is delivered on the main thread after onCreate returns, so the adapter
        // created below already exists when setContent runs.
        presenter?.staticRecordsByTimes(startTime, endTime,index)

        binding.recyclerView.layoutManager= LinearLayoutManager(this)
        adapter= DayBillAdapter(this,null)
        adapter?.setEmptyView(empty)
        binding.recyclerView.adapter=adapter
        // The callback receives the base adapter, so the item is cast back to CostBillBean.
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            toDetail(item as CostBillBean)
        })
    }
    fun toDetail(item: CostBillBean) {
        // Opens the day-cost detail route for this record's id.
        AppRouter.toDayCostBillDetailActivity(this, item.id, 0.0)
    }
    override fun createPresenter(): HomeDetailContract.Presenter {
        return HomeDetailPresenter()
    }

    override fun setContent(content: HomeBillContent) {
        var costRecords = content.costRecords

        // Replaces all rows with the new records, so repeated loads do not append.
        adapter?.setNewData(costRecords)

        totalIn = content.totalIn.toLong()//总收入
        totalOut = content.totalOut.toLong()//总支出
        binding.tvIncome.text = StringUtil.formatMoneyByFen(totalIn)
        binding.tvCost.text = StringUtil.formatMoneyByFen(totalOut)
        // Balance is income minus cost. For example, 1500 in and 2000 out formats -500.
        binding.tvBalance.text = StringUtil.formatMoneyByFen(totalIn - totalOut)
    }

    /**
     * Reruns the query over the stored range and index.
     */
    override fun loadData() {
        presenter?.staticRecordsByTimes(startTime,endTime,index)
    }

    override fun deleteData(bean: CostBillBean) {
        val list=adapter?.data
        if (list != null) {
            // Only the first row with a matching id is handled, and the method returns right
            // after. With no match, the list and totals stay unchanged.
            for(i in list.indices){
                val item=list[i]
                if (item != null) {
                    if(item.id==bean.id){
                        // Subtracting the removed row's own amounts keeps the three totals in step
                        // with the list without a new query.
                        totalIn -= item.inMoney
                        totalOut-=item.outMoney
                        binding.tvIncome.text = StringUtil.formatMoneyByFen(totalIn)
                        binding.tvCost.text = StringUtil.formatMoneyByFen(totalOut)
                        binding.tvBalance.text = StringUtil.formatMoneyByFen(totalIn - totalOut)
                        adapter?.remove(i)
                        adapter?.notifyDataSetChanged()
                        YSLogUtil.i("----------------------------"+i)
                        return
                    }
                }
            }
        }
    }
}
