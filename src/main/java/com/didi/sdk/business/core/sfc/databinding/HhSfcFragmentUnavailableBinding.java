package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

public final class HhSfcFragmentUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final HhSfcLayoutEmptyContentBinding content;

  private HhSfcFragmentUnavailableBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout titleBar,
      @NonNull HhSfcLayoutEmptyContentBinding content) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcFragmentUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hh_sfc_fragment_unavailable, null, false));
  }

  @NonNull
  public static HhSfcFragmentUnavailableBinding bind(@NonNull View rootView) {
    return new HhSfcFragmentUnavailableBinding((LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.title_bar),
        HhSfcLayoutEmptyContentBinding.bind(rootView.findViewById(R.id.content)));
  }
}
