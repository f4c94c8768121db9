/*
 * Binds the bottom-bar layout's slide button for code that inflates the layout directly into an
 * existing parent.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.siderbutton.SliderBottom;

public final class GopickBottombarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SliderBottom slideBtn;

  private GopickBottombarLayoutBinding(@NonNull View rootView, @NonNull SliderBottom slideBtn) {
    this.rootView = rootView;
    this.slideBtn = slideBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GopickBottombarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then treats parent itself
    // as the root, so getRoot returns the parent rather than a new view.
    inflater.inflate(R.layout.gopick_bottombar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GopickBottombarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If slide_btn is absent, the labeled block exits early and the exception message names the
      // missing view by its full resource name.
      id = R.id.slide_btn;
      SliderBottom slideBtn = rootView.findViewById(id);
      if (slideBtn == null) {
        break missingId;
      }

      return new GopickBottombarLayoutBinding(rootView, slideBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
