/*
 * Holds a deserialized county setting tree and moves the chosen county selection in and out of it.
 * The tree runs from setting items to county region, county info, chosen county info and county
 * models. updateCountyInfoByH5 parses an H5 bridge callback's JSON and replaces the chosen county
 * info in place. getH5CallbackCountyInfoJson and getSubmitSelectCountyValues serialize the current
 * selection back to JSON, the latter only while the region is open. The nested classes build
 * display strings from templates, falling back to app string resources when the server text is
 * empty.
 */
package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountyOrder(
    @SerializedName("setting_items") val settingItems: SettingItems?,

    ):Serializable{

    /**
     * 更新选择属地信息(从H5 bridge 回调)
     */
    fun updateCountyInfoByH5(countyInfoJson: String?) {
        // 处理 H5 bridge 回调的属地信息
        countyInfoJson?.takeIf { !StringUtils.isEmpty(it) }?.let { jsonStr ->
            val h5Info = Gson().fromJson(jsonStr, CountyH5BridgeInfo::class.java)
            // A parsed payload without chosen county info leaves the current selection untouched,
            // and a null link anywhere in the settingItems chain skips the assignment.
            h5Info?.chooseCountyInfo?.let { it ->
                this.settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = it
            }
        }
    }

    /**
     * 获取用于 H5 callBack 的属地信息 JSON 字符串
     */
    fun getH5CallbackCountyInfoJson(): String {
        return try {
            // With no selection, the wrapper is built with null and still serialized; any
            // serialization exception yields an empty string.
            Gson().toJson(CountyH5BridgeInfo(this.settingItems?.countyRegion?.countyInfo?.chooseCountyInfo))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取选择的属地值
     */
    fun getSubmitSelectCountyValues(): String {
        // Returns an empty string unless the region exists, its isOpen() returns true and a
        // selection exists.
        return this.settingItems?.countyRegion
            ?.takeIf { it.isOpen() }
            ?.countyInfo
            ?.chooseCountyInfo
            ?.let { info ->
                try {
                    Gson().toJson(info)
                } catch (e: Exception) {
                    ""
                }
            } ?: ""
    }

    class SettingItems(
        @SerializedName("county_region") val countyRegion: CountyRegion?,
    ) :Serializable{

    }

    class CountyRegion(
        @SerializedName("open_button_desc") val openButtonDesc:String?,
        @SerializedName("open_recommend_icon") val openRecommendIcon:String?,
        @SerializedName("county_info") val countyInfo:CountyInfo?,
        ):Serializable,Switch(){
        fun getOpenButtonDescResult(): String? {
            // The chosen template receives one argument, the market county description or an empty
            // string, so a template "%s" with description "X" yields "X".
            val choosedDesc = if(!StringUtils.isEmpty(openButtonDesc)){
                openButtonDesc
            }else{
                appContext.getString(R.string.hh_modesettings_open_button_desc)
            }
            val gearDesc = countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?:""
            return choosedDesc?.let { String.format(it, gearDesc) }
        }
    }

    class CountyInfo(
        @SerializedName("link") val link:String?,
        @SerializedName("choose_county_desc") var chooseCountyDesc:String?,
        @SerializedName("choose_county_info") var chooseCountyInfo: ChooseCountyInfo?,
        ):Serializable{
        fun getChooseCountyDescResult(): String {
            val choosedDesc = chooseCountyDesc?.takeIf { !StringUtils.isEmpty(it) }
                ?: appContext.getString(R.string.hh_modesettings_selected_county_desc)
            val values = chooseCountyInfo?.getSelectValues()
            // When no region has a non-empty description, the label is empty rather than a
            // template filled with a blank value.
            return if(!StringUtils.isEmpty(values)){
                String.format(choosedDesc, values)
            }else{
                ""
            }
        }
    }

    class ChooseCountyInfo(
        @SerializedName("market_county_info") val marketCountyInfo:CountyModel?,
        @SerializedName("county_region_list") val countyRegionList: ArrayList<CountyModel>?,
        ):Serializable{
        fun getSelectValues(): String? {
            // Entries with empty descriptions are dropped before joining with "、", so descriptions
            // "A", "", "B" give "A、B"; a null list gives null.
            return countyRegionList
                ?.filter { !StringUtils.isEmpty(it.countyDesc) }
                ?.joinToString("、") { it.countyDesc ?: "" }
        }
    }


    class CountyModel(
        @SerializedName("county_id") val countyId:String?,
        @SerializedName("county_desc") val countyDesc:String?,
        ):Serializable{

    }
}
