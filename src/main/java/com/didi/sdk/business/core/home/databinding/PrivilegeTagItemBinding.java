package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/** {@code privilege_tag_item} 的 view binding。 */
public final class PrivilegeTagItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvTag;

    private PrivilegeTagItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.tvTag = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivilegeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privilege_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrivilegeTagItemBinding((TextView) root);
    }
}
