package com.didi.sdk.business.core.home.databinding;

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

import com.didi.sdk.business.core.home.R;

/** {@code hh_home_layout_privilege_item} 的 view binding。 */
public final class HhHomeLayoutPrivilegeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout clCard;
    @NonNull
    public final LinearLayout clTag;
    @NonNull
    public final NetImageView nivTitleIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final RecyclerView rvChild;

    private HhHomeLayoutPrivilegeItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.clCard = rootView.findViewById(R.id.cl_card);
        this.clTag = rootView.findViewById(R.id.cl_tag);
        this.nivTitleIcon = rootView.findViewById(R.id.niv_title_icon);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        this.rvChild = rootView.findViewById(R.id.rv_child);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeLayoutPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeLayoutPrivilegeItemBinding((LinearLayout) root);
    }
}
