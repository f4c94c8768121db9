package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/** {@code hh_home_fragment_web} 的 view binding。 */
public final class HhHomeFragmentWebBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View header;

    private HhHomeFragmentWebBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.header = rootView.findViewById(R.id.header);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhHomeFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeFragmentWebBinding((FrameLayout) root);
    }
}
