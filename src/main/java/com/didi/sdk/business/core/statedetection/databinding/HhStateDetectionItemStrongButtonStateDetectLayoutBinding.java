package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;

/** View binding of {@code hh_state_detection_item_strong_button_state_detect_layout}. */
public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView button;

    private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.content = rootView.findViewById(R.id.content);
        this.desc = rootView.findViewById(R.id.desc);
        this.button = rootView.findViewById(R.id.button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding((LinearLayout) root);
    }
}
