/*
 * Shows a fixed "unavailable" screen whose title comes from the home container data. When the view
 * is created, the fragment registers as a HomeContainerManager listener and observes the manager's
 * data LiveData. The listener is removed in onDestroyView, and the observer ends with the view
 * lifecycle. Title bar height callbacks push the title bar down by that height.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.HomeContainerData
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {

    companion object {
        fun newInstance(): Fragment {
            return SFCUnavailableFragment()
        }
    }

    /**
     * Inflated on first access, so the first onCreateView call builds the view hierarchy.
     */
    private val binding by lazy { HhSfcFragmentUnavailableBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        HomeContainerManager.unregisterHomeContainerListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.registerHomeContainerListener(this)
    }

    private fun initData() {
        HomeContainerManager.dataLiveData.observe(viewLifecycleOwner) {
            updateContent(it)
        }
    }

    /**
     * The icon and hidden hint never change; a null data or titleInfo leaves the title empty.
     */
    private fun updateContent(data: HomeContainerData?) {
        binding.content.icon.setImageResource(R.drawable.hh_sfc_icon_empty)
        binding.content.title.text = data?.titleInfo?.text
        binding.content.hint.isGone = true
    }

    /**
     * Assigning the params back, rather than only mutating them, makes the view lay out again; a
     * height of 48 gives a 48-pixel top margin.
     */
    override fun onTitleBarHeightChanged(height: Int) {
        // Only margin layout params carry a top margin; anything else is replaced by null
        binding.titleBar.layoutParams = (binding.titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = height
        }
    }

}
