package com.didi.sdk.business.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** 应用的图片轮播：每项显示其 [BannerItemData.getImageUrl] 对应的图片。 */
class HhBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Banner<HhBannerView.BannerItemData, BannerImageAdapter<HhBannerView.BannerItemData>>(context, attrs, defStyleAttr) {

    /** 轮播中的一张图片。 */
    interface BannerItemData {
        fun getImageUrl(): String?
    }

    init {
        setAdapter(object : BannerImageAdapter<BannerItemData>(ArrayList()) {
            override fun onBindView(holder: BannerImageHolder, data: BannerItemData?, position: Int, size: Int) {
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(holder.imageView).load(data?.getImageUrl()).into(holder.imageView)
            }
        })
    }
}
