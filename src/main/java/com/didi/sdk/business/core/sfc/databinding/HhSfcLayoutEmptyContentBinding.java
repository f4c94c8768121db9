package com.didi.sdk.business.core.sfc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

public final class HhSfcLayoutEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hint;

  private HhSfcLayoutEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView hint) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcLayoutEmptyContentBinding bind(@NonNull View rootView) {
    return new HhSfcLayoutEmptyContentBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.icon),
        (TextView) rootView.findViewById(R.id.title),
        (TextView) rootView.findViewById(R.id.hint));
  }
}
