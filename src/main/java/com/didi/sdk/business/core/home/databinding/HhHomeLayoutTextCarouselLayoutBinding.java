package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.widgets.NetImageView;

/** {@code hh_home_layout_text_carousel_layout} 的 view binding。 */
public final class HhHomeLayoutTextCarouselLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View hhHomeVerticalCarouselBg;
    @NonNull
    public final NetImageView hhHomeVerticalCarouselRightImg;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final NetImageView hhHomeVerticalCarouselImg;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final View maskView;

    private HhHomeLayoutTextCarouselLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.hhHomeVerticalCarouselBg = rootView.findViewById(R.id.hh_home_vertical_carousel_bg);
        this.hhHomeVerticalCarouselRightImg = rootView.findViewById(R.id.hh_home_vertical_carousel_right_img);
        this.textContainer = rootView.findViewById(R.id.text_container);
        this.hhHomeVerticalCarouselImg = rootView.findViewById(R.id.hh_home_vertical_carousel_img);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.contentText = rootView.findViewById(R.id.content_text);
        this.arrowImg = rootView.findViewById(R.id.arrow_img);
        this.maskView = rootView.findViewById(R.id.mask_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutTextCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_layout_text_carousel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeLayoutTextCarouselLayoutBinding((FrameLayout) root);
    }
}
