package com.didi.sdk.business.core.sfc.selectcity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityGroupHeader
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.AroundCityItemViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.AroundCityViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.ItemData
import com.didi.sdk.business.core.sfc.selectcity.viewmodel.SelectCityViewModel
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/** The destination-city page: the around cities, then each letter with its cities; a picked city is handed back. */
class SelectCityActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CITY_DATA = "result_city_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = MultiTypeAdapter()
        adapter.register(SFCDestCityResponse.CityGroup::class.java, AroundCityBinder())
        adapter.register(CityGroupHeader::class.java, LetterBinder())
        adapter.register(Address::class.java, AroundCityItemViewHolder())
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        val viewModel = ViewModelProvider(this).get(SelectCityViewModel::class.java)
        viewModel.cityListData.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.requestDestCity()
    }

    private class AroundCityBinder : ItemViewBinder<SFCDestCityResponse.CityGroup, AroundCityViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            AroundCityViewHolder(HhSfcLayoutAroundCityViewBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: AroundCityViewHolder, item: SFCDestCityResponse.CityGroup) =
            holder.bind(ItemData(0, item), getPosition(holder))
    }

    private class LetterBinder : ItemViewBinder<CityGroupHeader, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: CityGroupHeader) {
            (holder.itemView as TextView).text = item.letter
        }
    }
}
