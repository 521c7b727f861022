/*
 * Shows one parent category's subcategories in a four-column grid. newInstance stores the parent
 * bean and type as arguments, and onCreate reads them back. onViewCreated wires the adapter,
 * starts the presenter and requests the parent's subcategories. Results arrive through setSubList,
 * or through setContent when a SubCategoryEvent for the same parent arrives. Tapping the add tile
 * opens the subcategory screen; tapping another item posts it on RxBus and marks it selected.
 */
package com.ixvatia.dailycost.module.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.view.BaseFragment
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.FragmentCategoryBinding
import com.ixvatia.dailycost.db.dbbean.CateGoryBean
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean
import com.ixvatia.dailycost.manager.AppRouter
import com.ixvatia.dailycost.module.bill.category.CategorySubAdapter
import com.ixvatia.dailycost.module.bill.category.SubCategoryEvent
import kotlin.jvm.JvmStatic

private const val FATHER_BEAN = "father_bean"
private const val FATHER_TYPE = "category_type"

/**
 *  二级分类界面
 */
class CategoryFragment : BaseFragment<CategoryFragmentContract.Presenter>(),
    CategoryFragmentContract.View {

    var father_bean: CateGoryBean? = null
    var father_type: Int = 1
    /**
     * Stays 1 when no parent bean was passed, so loading then queries parent id 1.
     */
    var fatherId = 1L
    var childBean: CateGorySubBean? = null

    lateinit var empty: View

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    var subAdapter: CategorySubAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            father_bean = it.getParcelable(FATHER_BEAN)
            father_type = it.getInt(FATHER_TYPE, 1)
        }

        subAdapter = CategorySubAdapter(null)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        empty = inflater.inflate(R.layout.empty_subcategory, null)

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.recyclerView.adapter = subAdapter
        subAdapter!!.emptyView = empty
        subAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as CateGorySubBean?
            childBean = bean
            if (bean != null) {
                // Id -1 marks the add tile appended by setSubList; the current list, tile
                // included, is passed on.
                if (bean.id == -1L) {
                    AppRouter.toSubCategoryActivity(requireActivity(), father_bean, father_type, data)
                } else {
                    // Posts the tapped bean itself on RxBus, then redraws every cell so the
                    // selection mark moves.
                    RxBus.getInstance().post(childBean)
                    subAdapter!!.setIndex(childBean)
                    subAdapter!!.notifyDataSetChanged()
                }
            }
        }


        // Starts the presenter's SubCategoryEvent subscription before the first load.
        getPresenter()?.start()
        if (father_bean != null) {
            fatherId = father_bean!!.id!!
        }
        getPresenter()?.loadSubCategorys(fatherId)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createPresenter() = CategoryFragmentPresenter()

    /**
     * A null list, sent on load failure, reaches the adapter with no add tile; a list of 3 becomes
     * 4 with the tile last.
     */
    override fun setSubList(list: MutableList<CateGorySubBean>?) {
        list?.let {
            val addBean = CateGorySubBean()
            addBean.name = ""
            addBean.id=-1L
            it.add(addBean)
        }

        subAdapter?.setNewData(list)
    }

    override fun setContent(event: SubCategoryEvent?) {
        event?.let {
            // Events for other parents are ignored; a matching list replaces the data as given,
            // with no add tile appended.
            if (fatherId == it.fatherId) {
                subAdapter?.setNewData(it.list)
            }
        }

    }


    companion object {
        /**
         * @param bean father bean
         */
        @JvmStatic
        fun newInstance(bean: CateGoryBean, type: Int) =
            CategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FATHER_BEAN, bean)
                    putInt(FATHER_TYPE, type)
                }
            }
    }

    /**
     * The adapter's current list, or null if there is no adapter.
     */
    val data:MutableList<CateGorySubBean>?
    get() = subAdapter?.data
}
