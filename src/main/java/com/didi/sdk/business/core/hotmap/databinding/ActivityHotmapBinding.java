/*
 * View binding for the hh_hotmapv2_activity_hotmap layout, whose root FrameLayout is also exposed
 * as contentLayout. inflate builds the view tree and passes it to bind, which wraps the root
 * without looking up any children.
 */
package com.didi.sdk.business.core.hotmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.hotmap.R;

public final class ActivityHotmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityHotmapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent supplies layout params; the view is added next only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.hh_hotmapv2_activity_hotmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotmapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityHotmapBinding((FrameLayout) rootView, contentLayout);
  }
}
