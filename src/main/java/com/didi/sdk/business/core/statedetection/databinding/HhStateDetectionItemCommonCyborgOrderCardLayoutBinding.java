package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.tools.widgets.NetImageView;

import com.didi.sdk.business.core.statedetection.R;

/** View binding of {@code hh_state_detection_item_common_cyborg_order_card_layout}. */
public final class HhStateDetectionItemCommonCyborgOrderCardLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final NetImageView ivHeadIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;

    private HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.cardContainer = rootView.findViewById(R.id.card_container);
        this.ivHeadIcon = rootView.findViewById(R.id.iv_head_icon);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_common_cyborg_order_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemCommonCyborgOrderCardLayoutBinding((LinearLayout) root);
    }
}
