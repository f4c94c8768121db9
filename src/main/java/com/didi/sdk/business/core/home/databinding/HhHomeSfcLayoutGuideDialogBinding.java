package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/** {@code hh_home_sfc_layout_guide_dialog} 的 view binding。 */
public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView btnKnown;

    private HhHomeSfcLayoutGuideDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.contentContainer = rootView.findViewById(R.id.content_container);
        this.btnKnown = rootView.findViewById(R.id.btn_known);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) root);
    }
}
