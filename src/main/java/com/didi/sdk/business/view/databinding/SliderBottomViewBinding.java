/*
 * Binds the slider bottom view layout: a sliding button and a tips image found under the root,
 * plus a container field that is the root frame itself. inflate builds the layout detached and
 * adds it to a parent on request. bind throws NullPointerException naming the first required id it
 * cannot find.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.siderbutton.SlidingButton;

public final class SliderBottomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingButton slButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView tipsImage;

  private SliderBottomViewBinding(@NonNull FrameLayout rootView, @NonNull SlidingButton slButton,
      @NonNull FrameLayout container, @NonNull AppCompatImageView tipsImage) {
    this.rootView = rootView;
    this.slButton = slButton;
    this.container = container;
    this.tipsImage = tipsImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; an attachToParent of true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.slider_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sl_button;
      SlidingButton slButton = rootView.findViewById(id);
      if (slButton == null) {
        break missingId;
      }

      // container is the root cast to FrameLayout, not a looked-up child, so container and getRoot
      // return the same object; a root of another type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      // The view is looked up by the id tips_imge, which is also the name any missing-view error
      // reports.
      id = R.id.tips_imge;
      AppCompatImageView tipsImage = rootView.findViewById(id);
      if (tipsImage == null) {
        break missingId;
      }

      return new SliderBottomViewBinding((FrameLayout) rootView, slButton, container, tipsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
