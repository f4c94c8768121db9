/*
 * Shows a list of banners as a single line of title and content that scrolls upward to the next
 * entry on a timer. Data comes in through setData, or through setDataInfo, which turns notices
 * into banners first. updateUI draws the entry at currentPosition. A self-reposting Runnable calls
 * animateCarousel, which slides the text out, advances the index, and slides the next entry in.
 * isPlaying gates the timer and dataVersion discards animations started for older data, so setData
 * stops the loop before replacing the list and restarts it afterwards.
 */
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutTextCarouselLayoutBinding
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.foundation.tools.applyGradient
import com.didi.sdk.foundation.tools.dpToPx
import com.didi.sdk.foundation.tools.toColorInt
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 垂直轮播文本组件
 */
class VerticalCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private var carouselData: MutableList<HomeRewardInfo.Data.Banner> =ArrayList()
    private var currentPosition = 0
    private var isPlaying = false
    /**
     * Milliseconds between slides; the init block and setCarouselDuration overwrite it from a
     * value given in seconds.
     */
    private var carouselDuration = 5000L // 轮播间隔时间
    private var animationDuration = 200L // 动画持续时间
    private var infoData: MutableList<HomeDIndexResponse.Data.GrowthCenter.TopNotice> = ArrayList()
    /**
     * Increased by every setData; an animation records it at start and skips its index change if
     * the value has moved since.
     */
    private var dataVersion = 0

    private val binding: HhHomeLayoutTextCarouselLayoutBinding =
        HhHomeLayoutTextCarouselLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalCarouselView)
        // The attribute is read in seconds and stored in milliseconds, so the default of 5 becomes
        // 5000.
        carouselDuration = typedArray.getInteger(R.styleable.VerticalCarouselView_carouselDuration, 5) * 1000L
        // The attribute is read directly as milliseconds, defaulting to 200.
        animationDuration = typedArray.getInteger(R.styleable.VerticalCarouselView_animationDuration, 200).toLong()
        typedArray.recycle()
        
        initView()
    }

    /**
     * 设置样式
     */
    fun setColor(info: HomeRewardInfo.Data.BannerStyle?) {

        // Each color falls back to the given resource when the style or its field is missing, so a
        // null info still yields a complete style.
        binding.titleText.setTextColor(info?.titleColor.toColorInt(R.color.black))

        binding.contentText.setTextColor(info?.contentColor.toColorInt(R.color.color_FE2D21))

        setLayoutGradientBackground(binding.hhHomeVerticalCarouselBg, info, 10f)

        binding.titleText.textSize = 13f
        binding.titleText.setTypeface(binding.titleText.typeface,Typeface.BOLD)

        // Icons are shown only for a non-empty URL; an empty URL leaves the icon's current
        // visibility as it was.
        info?.rightBackgroundIcon?.takeIf { !StringUtils.isEmpty(it) }?.let { url ->
            binding.hhHomeVerticalCarouselRightImg.loadImage(url)
            binding.hhHomeVerticalCarouselRightImg.visibility = View.VISIBLE
        }

        info?.titleBackgroundIcon?.takeIf { !StringUtils.isEmpty(it) }?.let { url ->
            binding.hhHomeVerticalCarouselImg.loadImage(url)
            binding.hhHomeVerticalCarouselImg.visibility = View.VISIBLE
        }


        binding.arrowImg.setColorFilter(
            ContextCompat.getColor(context, R.color.color_FE2D21),
            PorterDuff.Mode.SRC_IN
        )


        binding.maskView.visibility = GONE
    }

    /**
     * 重制样式
     */
    fun setColor() {

        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_683920))

        binding.contentText.setTextColor(ContextCompat.getColor(context, R.color.color_683920))

        binding.titleText.textSize = 12f

        binding.hhHomeVerticalCarouselRightImg.visibility = GONE
        binding.hhHomeVerticalCarouselImg.visibility = GONE

        binding.arrowImg.setColorFilter(
            ContextCompat.getColor(context, R.color.color_683920),
            PorterDuff.Mode.SRC_IN
        )

        // The mask takes this view's own current visibility value.
        binding.maskView.visibility = visibility
    }

    /**
     *  设置布局渐变色
     */
    fun setLayoutGradientBackground(
        targetView: View,
        colorData: HomeRewardInfo.Data.BannerStyle?,
        radius: Float
    ) {
         val gradientStartColor =colorData?.backgroundColorStart.toColorInt(R.color.white)
         val gradientEndColor = colorData?.backgroundColorEnd.toColorInt(R.color.color_FFE7E4)

        // The radius argument is in dp; the same pixel value rounds all four corners.
        val cornerRadius = radius.dpToPx()

        targetView.background = GradientDrawable().applyGradient(
            gradientStartColor,
            gradientEndColor,
            GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )

        invalidate()
        requestLayout()
    }

    private fun initView() {
        // The arrow stays hidden until updateUI finds an entry with a jump URL.
        binding.arrowImg.visibility = View.INVISIBLE
    }
    

    /**
     * 设置真是数据
     */
    fun setData(data: List<HomeRewardInfo.Data.Banner>) {
        // Stopping first removes the pending tick, so the list is never replaced while a tick is
        // queued.
        stopCarousel()
        dataVersion++
        carouselData.clear()
        carouselData.addAll(data)
        // The list restarts at its first entry, and startCarousel only resumes the timer when
        // there are at least two entries.
        currentPosition = 0
        updateUI()
        startCarousel()
    }
    
    /**
     * 设置信息数据
     */
    fun setDataInfo(data: ArrayList<HomeDIndexResponse.Data.GrowthCenter.TopNotice>) {
        // The caller's list is kept by reference, so getDataInfo returns that same object and
        // later changes to it show through.
        infoData = data
        // Each notice is copied into a new Banner so that display and click handling only deal
        // with one type.
        val bannerList = data.map { topNotice ->
            HomeRewardInfo.Data.Banner().apply {
                title = topNotice.title
                content = topNotice.content
                jumpUrl = topNotice.url
                jumpUrlType = topNotice.urlType.toString()
            }
        }

        setData(bannerList)
    }
    
    /**
     * 获取信息数据
     */
    fun getDataInfo(): MutableList<HomeDIndexResponse.Data.GrowthCenter.TopNotice> {
        return infoData
    }
    
    /**
     * 更新UI显示
     */
    private fun updateUI() {
        if (carouselData.isNotEmpty()) {
            // currentPosition is reset on every setData and wrapped by modulo in animateCarousel,
            // so it stays inside the list.
            val currentItem = carouselData[currentPosition]

            currentItem.title?.let {
                if(it.isNotEmpty()) {
                    binding.hhHomeVerticalCarouselImg.visibility = View.VISIBLE
                    binding.titleText.text = currentItem.title
                }else{
                    binding.hhHomeVerticalCarouselImg.visibility = View.INVISIBLE
                    // A missing or empty title is shown as a run of spaces rather than as empty
                    // text, and the title icon is hidden.
                    binding.titleText.text = "        "
                }
            }?: run {
                binding.hhHomeVerticalCarouselImg.visibility = View.INVISIBLE
                binding.titleText.text = "        "
            }

            binding.contentText.text = currentItem.content
            
            // 根据是否有跳转链接显示/隐藏箭头
            binding.arrowImg.visibility = if (currentItem.jumpUrl.isNullOrEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            // With no data both texts are blanked and the arrow hidden; the timer does not run in
            // this state.
            binding.titleText.text = ""
            binding.contentText.text = ""
            binding.arrowImg.visibility = View.INVISIBLE
        }
    }
    
    /**
     * 开始轮播
     */
    private fun startCarousel() {
        // One entry has nothing to rotate to, and the isPlaying check stops a second tick chain
        // from being queued when several triggers fire.
        if (carouselData.size > 1 && !isPlaying) {
            isPlaying = true
            postDelayed(carouselRunnable, carouselDuration)
        }
    }
    
    /**
     * 停止轮播
     */
    fun stopCarousel() {
        isPlaying = false
        // This removes only the queued tick; a slide already running plays to its end.
        removeCallbacks(carouselRunnable)
    }
    
    /**
     * 轮播任务
     */
    private val carouselRunnable = object : Runnable {
        override fun run() {
            // The flag is checked again because a tick can run after stopCarousel has been called;
            // the tick posts its next run only while playing.
            if (isPlaying) {
                animateCarousel()
                // 继续下一次轮播
                postDelayed(this, carouselDuration)
            }
        }
    }
    
    /**
     * 执行轮播动画
     */
    private fun animateCarousel() {
        // Wraps to the start, e.g. with 3 entries position 2 moves to 0. This is reached only
        // while isPlaying, which needs more than one entry, so the size is never zero here.
        val nextPosition = (currentPosition + 1) % carouselData.size
        val version = dataVersion
        // The slide distance is the container's current height; the text moves fully out above it
        // and then comes back in from below.
        val containerHeight = binding.textContainer.height.toFloat()

        // 向上滑动动画
        val slideUpAnimator = ObjectAnimator.ofFloat(
            binding.textContainer,
            View.TRANSLATION_Y,
            0f,
            -containerHeight
        )
        slideUpAnimator.duration = animationDuration
        slideUpAnimator.interpolator = AccelerateDecelerateInterpolator()
        
        slideUpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            
            override fun onAnimationEnd(animation: Animator) {
                // If setData ran during the slide, the offset is reset and the new data, already
                // drawn by setData, keeps its position 0.
                if (version != dataVersion) {
                    binding.textContainer.translationY = 0f
                    return
                }
                // 更新到下一个位置
                currentPosition = nextPosition
                updateUI()

                // 从底部滑入动画
                binding.textContainer.translationY = containerHeight
                val slideInAnimator = ObjectAnimator.ofFloat(
                    binding.textContainer,
                    View.TRANSLATION_Y,
                    containerHeight,
                    0f
                )
                slideInAnimator.duration = animationDuration
                slideInAnimator.interpolator = AccelerateDecelerateInterpolator()
                slideInAnimator.start()
            }
            
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        
        slideUpAnimator.start()
    }
    
    /**
     * 设置轮播间隔时间（秒）
     */
    fun setCarouselDuration(seconds: Int) {
        // Seconds are turned into milliseconds, e.g. 3 becomes 3000.
        carouselDuration = seconds * 1000L
        // A running timer is restarted so the new interval applies at once; its next tick waits
        // the full new interval.
        if (isPlaying) {
            stopCarousel()
            startCarousel()
        }
    }
    
    /**
     * 设置点击监听器
     */
    fun setOnItemClickListener(listener: (HomeRewardInfo.Data.Banner) -> Unit) {
        // The listener reads currentPosition at click time and does nothing while the list is
        // empty.
        binding.root.setOnClickListener {
            if (carouselData.isNotEmpty()) {
                listener(carouselData[currentPosition])
            }
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach, detach and visibility changes all go through startCarousel and stopCarousel, so
        // repeated triggers cannot stack timers.
        startCarousel()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCarousel()
    }
    
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility given here belongs to changedView, which may be this view or one of its
        // ancestors.
        if (visibility == VISIBLE) {
            startCarousel()
        } else {
            stopCarousel()
        }
    }
}
