/*
 * Shows a web page inside the home screen: newInstance packs the URL and fullscreen flag into
 * arguments, and onCreateView reads them to add a hybrid web child fragment and show or hide the
 * header. Between onCreateView and onDestroyView the fragment stays registered with
 * HomeContainerManager as an IHomeContainerListener, and onTitleBarHeightChanged restyles and
 * resizes the header.
 */
package com.didi.sdk.business.core.home.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.databinding.HhHomeFragmentWebBinding
import com.didi.sdk.foundation.hybrid.HybridHelper

class HHWebFragment : Fragment(), IHomeContainerListener {

    companion object {
        private const val PARAM_URL = "param_url"
        private const val PARAM_IS_FULLSCREEN = "param_is_fullscreen"

        fun newInstance(url: String?, isFullScreen: Boolean): Fragment {
            return HHWebFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_URL, url)
                    putBoolean(PARAM_IS_FULLSCREEN, isFullScreen)
                }
            }
        }
    }

    /**
     * Inflated on first access in initView and then kept for the life of this fragment instance.
     */
    private val binding by lazy { HhHomeFragmentWebBinding.inflate(layoutInflater) }
    private var isFullscreen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        HomeContainerManager.registerHomeContainerListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        HomeContainerManager.unregisterHomeContainerListener(this)
        super.onDestroyView()
    }

    private fun initView() {
        val url = arguments?.getString(PARAM_URL)
        val fragment = HybridHelper.getWebFragment(url)
        // The web fragment is added only when the container is empty, for example when the child
        // manager has not restored one from saved state, so two pages are never stacked.
        if (childFragmentManager.findFragmentById(R.id.fl_container) == null) setFragment(fragment)

        // A missing argument counts as not fullscreen, so the header stays visible.
        isFullscreen = arguments?.getBoolean(PARAM_IS_FULLSCREEN) ?: false
        binding.header.visibility = if (isFullscreen) View.GONE else View.VISIBLE
    }

    private fun setFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, fragment, fragment.javaClass.canonicalName)
            commit()
        }
    }

    override fun onTitleBarHeightChanged(height: Int) {
        // The header is hidden in fullscreen mode
        if (this.isFullscreen) {
            return
        }
        // The isFunOrder flag picks between the two header backgrounds.
        if (AppInfo.getInstance().isFunOrder) {
            binding.header.setBackgroundResource(R.drawable.hh_home_fun_order_bg_header_web)
        } else {
            binding.header.setBackgroundResource(R.drawable.hh_home_bg_header_web)
        }
        // Setting the params again makes the view lay out with the new height; if the header has
        // no params, nothing is resized.
        binding.header.layoutParams = binding.header.layoutParams?.apply {
            this.height = height
        }
    }

}
