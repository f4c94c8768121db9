/*
 * View binding for the hh_hotmapv2_layout_flow_content layout: three ImageViews for refresh, road
 * and zoom back, plus the root LinearLayout, which is also exposed as contentView. inflate creates
 * the tree, and bind looks up each image by ID in order and throws at the first one missing.
 */
package com.didi.sdk.business.core.hotmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.hotmap.R;

public final class FlowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotMapRefresh;

  @NonNull
  public final ImageView hotMapRoad;

  @NonNull
  public final ImageView hotMapZoomBack;

  @NonNull
  public final LinearLayout contentView;

  private FlowContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotMapRefresh,
      @NonNull ImageView hotMapRoad, @NonNull ImageView hotMapZoomBack,
      @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.hotMapRefresh = hotMapRefresh;
    this.hotMapRoad = hotMapRoad;
    this.hotMapZoomBack = hotMapZoomBack;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the LayoutParams, while the view is
    // added on the next line only when attachToParent is true; in that case a null parent fails
    // there.
    View root = inflater.inflate(R.layout.hh_hotmapv2_layout_flow_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowContentBinding bind(@NonNull View rootView) {
    // The lookup order decides which ID is reported: if hot_map_road and hot_map_zoom_back are
    // both missing, only hot_map_road appears in the error.
    int id;
    missingId: {
      id = R.id.hot_map_refresh;
      ImageView hotMapRefresh = rootView.findViewById(id);
      if (hotMapRefresh == null) {
        break missingId;
      }

      id = R.id.hot_map_road;
      ImageView hotMapRoad = rootView.findViewById(id);
      if (hotMapRoad == null) {
        break missingId;
      }

      id = R.id.hot_map_zoom_back;
      ImageView hotMapZoomBack = rootView.findViewById(id);
      if (hotMapZoomBack == null) {
        break missingId;
      }

      // contentView needs no lookup, because it is the root cast to LinearLayout and the same
      // object as rootView.
      LinearLayout contentView = (LinearLayout) rootView;

      return new FlowContentBinding((LinearLayout) rootView, hotMapRefresh, hotMapRoad,
          hotMapZoomBack, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
