/*
 * Builds one guide page from two strings passed through its arguments bundle. newInstance stores
 * them, onCreate reads them back, and onCreateView applies them to the inflated root as its
 * content description and background.
 */
package com.ixvatia.dailycost.module.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrenex.toolkit.utils.ResourcesUtils
import com.ixvatia.dailycost.databinding.FragmentGuideBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * One page of the guide (GuideActivity): param1 is the page's title, param2 the name of the
 * drawable the page shows.
 */
class GuideFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive re-creation, so reading them here restores both values after the
        // fragment is rebuilt. A fragment created without newInstance leaves both null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentGuideBinding.inflate(inflater, container, false)
        binding.root.contentDescription = param1
        // The drawable is resolved by name at runtime, and requireContext() requires the fragment
        // to be attached, which holds during onCreateView.
        binding.root.setBackgroundResource(ResourcesUtils.getDrableId(requireContext(), param2, "aab"))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = GuideFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
