package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.business.core.carstatus.view.MaxHeightRecyclerView;
import com.didi.sdk.business.core.carstatus.view.TitleHolder;

public final class HhCarstatusOrderBoomInterceptDialogBinding implements ViewBinding, TitleHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hhTitle;

  @NonNull
  public final ImageView hhClose;

  @NonNull
  public final MaxHeightRecyclerView hhRecyclerView;

  @NonNull
  public final TextView hhLeftButton;

  @NonNull
  public final TextView hhRightButton;

  private HhCarstatusOrderBoomInterceptDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView hhTitle,
      @NonNull ImageView hhClose, @NonNull MaxHeightRecyclerView hhRecyclerView, @NonNull TextView hhLeftButton,
      @NonNull TextView hhRightButton) {
    this.rootView = rootView;
    this.hhTitle = hhTitle;
    this.hhClose = hhClose;
    this.hhRecyclerView = hhRecyclerView;
    this.hhLeftButton = hhLeftButton;
    this.hhRightButton = hhRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** 倒计时会改写标题。 */
  @Override
  @NonNull
  public TextView getTitleView() {
    return hhTitle;
  }

  @NonNull
  public static HhCarstatusOrderBoomInterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhCarstatusOrderBoomInterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_carstatus_order_boom_intercept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhCarstatusOrderBoomInterceptDialogBinding bind(@NonNull View rootView) {
    return new HhCarstatusOrderBoomInterceptDialogBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.hh_title),
        (ImageView) rootView.findViewById(R.id.hh_close),
        (MaxHeightRecyclerView) rootView.findViewById(R.id.hh_recycler_view),
        (TextView) rootView.findViewById(R.id.hh_left_button),
        (TextView) rootView.findViewById(R.id.hh_right_button));
  }
}
