package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.tools.widgets.NetImageView;

import com.didi.sdk.business.core.statedetection.R;

/** View binding of {@code hh_state_detection_item_commom_head_icon}. */
public final class HhStateDetectionItemCommomHeadIconBinding implements ViewBinding {

    @NonNull
    private final NetImageView rootView;
    @NonNull
    public final NetImageView ivHeadIcon;

    private HhStateDetectionItemCommomHeadIconBinding(@NonNull NetImageView rootView) {
        this.rootView = rootView;
        this.ivHeadIcon = rootView;
    }

    @Override
    @NonNull
    public NetImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HhStateDetectionItemCommomHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemCommomHeadIconBinding((NetImageView) root);
    }
}
