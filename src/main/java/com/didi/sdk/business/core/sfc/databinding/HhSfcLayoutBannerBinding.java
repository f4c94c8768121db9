package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.view.banner.HhBannerView;

public final class HhSfcLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final HhBannerView rootView;

  @NonNull
  public final HhBannerView banner;

  private HhSfcLayoutBannerBinding(@NonNull HhBannerView rootView, @NonNull HhBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public HhBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_sfc_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSfcLayoutBannerBinding bind(@NonNull View rootView) {
    return new HhSfcLayoutBannerBinding((HhBannerView) rootView, (HhBannerView) rootView);
  }
}
