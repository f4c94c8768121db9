package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter
import com.didi.sdk.business.core.home.model.HomeRewardInfo

/** 成长体系行：公告轮播、等级标签和进度条。 */
class HomeGrowthSystemContainerView(context: Context) : LinearLayout(context) {

    val carousel = VerticalCarouselView(context)
    val labels = GrowthSystemTextLabelView(context)
    val progressBar = GrowthSystemProgressBarView(context)

    init {
        orientation = VERTICAL
        addView(carousel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(labels, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.density.times(6).toInt()))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(data: GrowthCenter, onBannerClick: (HomeRewardInfo.Data.Banner) -> Unit) {
        carousel.setDataInfo(ArrayList(data.topNotices.orEmpty()))
        carousel.setOnItemClickListener(onBannerClick)
        val progress = data.growthLevelInfo?.progress
        labels.setStageLabels(progress?.levels.orEmpty(), progress?.currentStage ?: 0)
        progressBar.progress = progress?.percent ?: 0f
    }

    /** 该行有尺寸后，从第一条公告重新开始轮播。 */
    fun refreshBanner() {
        carousel.setDataInfo(ArrayList(carousel.getDataInfo()))
    }
}
