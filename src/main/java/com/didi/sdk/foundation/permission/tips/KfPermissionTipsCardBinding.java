package com.didi.sdk.foundation.permission.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

/**
 * View binding for the kf_layout_permission_tips_card layout.
 */
public final class KfPermissionTipsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final KfTextView contentView;

  @NonNull
  public final KfTextView titleView;

  private KfPermissionTipsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull KfTextView contentView,
      @NonNull KfTextView titleView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static KfPermissionTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, binds and optionally attaches the layout into a parent if attachToParent is true.
   * Returns the binding.
   */
  @NonNull
  public static KfPermissionTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout and returns the binding.
   *
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static KfPermissionTipsCardBinding bind(@NonNull View rootView) {
    ConstraintLayout cardLayout = (ConstraintLayout) rootView;

    // id holds the view looked up last, so it names the missing view on failure
    int id = R.id.permissionTipsContentView;
    KfTextView contentView = rootView.findViewById(id);
    if (contentView != null) {
      id = R.id.permissionTipsTitleView;
      KfTextView titleView = rootView.findViewById(id);
      if (titleView != null) {
        return new KfPermissionTipsCardBinding(cardLayout, cardLayout, contentView, titleView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
