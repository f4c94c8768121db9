/*
 * Binds the common title bar layout to typed fields. inflate builds the layout detached,
 * optionally adds it to a parent, and then bind looks up five required children under the root. A
 * missing child stops the lookup and throws NullPointerException naming that child's resource id,
 * so a successful binding has every field non-null.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.titlebar.DefaultTitleLeftView;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhLayoutCommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DefaultTitleLeftView ivTitlebarBack;

  @NonNull
  public final KfTextView tvTitlebarRight;

  @NonNull
  public final KfTextView tvTitlebarTitle;

  @NonNull
  public final KfTextView txtDebug;

  @NonNull
  public final View vTitlebarPlaceholder;

  private HhLayoutCommonTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull DefaultTitleLeftView ivTitlebarBack, @NonNull KfTextView tvTitlebarRight,
      @NonNull KfTextView tvTitlebarTitle, @NonNull KfTextView txtDebug,
      @NonNull View vTitlebarPlaceholder) {
    this.rootView = rootView;
    this.ivTitlebarBack = ivTitlebarBack;
    this.tvTitlebarRight = tvTitlebarRight;
    this.tvTitlebarTitle = tvTitlebarTitle;
    this.txtDebug = txtDebug;
    this.vTitlebarPlaceholder = vTitlebarPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhLayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhLayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens separately below, so
    // the inflated view, not the parent, becomes the root.
    View root = inflater.inflate(R.layout.hh_layout_common_titlebar, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhLayoutCommonTitlebarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view; if
    // both tv_titlebar_title and txt_debug are absent, the message names tv_titlebar_title.
    int id;
    missingId: {
      id = R.id.iv_titlebar_back;
      DefaultTitleLeftView ivTitlebarBack = rootView.findViewById(id);
      if (ivTitlebarBack == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right;
      KfTextView tvTitlebarRight = rootView.findViewById(id);
      if (tvTitlebarRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_title;
      KfTextView tvTitlebarTitle = rootView.findViewById(id);
      if (tvTitlebarTitle == null) {
        break missingId;
      }

      id = R.id.txt_debug;
      KfTextView txtDebug = rootView.findViewById(id);
      if (txtDebug == null) {
        break missingId;
      }

      id = R.id.v_titlebar_placeholder;
      View vTitlebarPlaceholder = rootView.findViewById(id);
      if (vTitlebarPlaceholder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new HhLayoutCommonTitlebarBinding((RelativeLayout) rootView, ivTitlebarBack,
          tvTitlebarRight, tvTitlebarTitle, txtDebug, vTitlebarPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
