package com.didi.sdk.business.core.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The home page: the home feed list, reloaded when [HomeRequestTrigger] asks for it. */
class HHHomeFragment : Fragment() {

    val adapter = HHHomeListAdapter()
    var lastRequest: Int? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.hh_home_fragment, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        HomeRequestTrigger.requests.observe(viewLifecycleOwner) { reason ->
            lastRequest = reason
            adapter.notifyDataSetChanged()
        }
        return list
    }
}
