package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.tools.widgets.NetImageView;
import com.didi.sdk.tools.widgets.tag.TagFlowLayout;

import com.didi.sdk.business.core.home.R;

/** {@code hh_home_layout_privilege_child_boom_special_item} 的 view binding。 */
public final class HhHomeLayoutPrivilegeChildBoomSpecialItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NetImageView nivOrderCategoryIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final LinearLayout tagContainer;

    private HhHomeLayoutPrivilegeChildBoomSpecialItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.nivOrderCategoryIcon = rootView.findViewById(R.id.niv_order_category_icon);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDesc = rootView.findViewById(R.id.tv_desc);
        this.tagLayout = rootView.findViewById(R.id.tag_layout);
        this.tagContainer = rootView.findViewById(R.id.tag_container);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_boom_special_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeLayoutPrivilegeChildBoomSpecialItemBinding((LinearLayout) root);
    }
}
