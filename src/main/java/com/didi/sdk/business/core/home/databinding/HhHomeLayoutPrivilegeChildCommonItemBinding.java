package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/** {@code hh_home_layout_privilege_child_common_item} 的 view binding。 */
public final class HhHomeLayoutPrivilegeChildCommonItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    private HhHomeLayoutPrivilegeChildCommonItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvLabel = rootView.findViewById(R.id.tv_label);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeLayoutPrivilegeChildCommonItemBinding((LinearLayout) root);
    }
}
