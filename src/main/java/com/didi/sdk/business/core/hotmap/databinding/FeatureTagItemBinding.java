/*
 * View binding for the hh_hotmapv2_main_card_item_feature_tag layout: an icon image and two text
 * views under a LinearLayout root. inflate builds the layout and hands it to bind, which looks up
 * each child by ID and throws as soon as one is missing.
 */
package com.didi.sdk.business.core.hotmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.hotmap.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class FeatureTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetImageView icon;

  @NonNull
  public final KfTextView highlightText;

  @NonNull
  public final KfTextView text;

  private FeatureTagItemBinding(@NonNull LinearLayout rootView, @NonNull NetImageView icon,
      @NonNull KfTextView highlightText, @NonNull KfTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.highlightText = highlightText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_hotmapv2_main_card_item_feature_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureTagItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the throw after the labeled block can name the
    // view that was not found.
    int id;
    // Each break skips the return and jumps to the throw below; the block returns a binding only
    // when all three views are found.
    missingId: {
      id = R.id.iv_icon;
      NetImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_feature_highlight_text;
      KfTextView highlightText = rootView.findViewById(id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.tv_feature_text;
      KfTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new FeatureTagItemBinding((LinearLayout) rootView, icon, highlightText, text);
    }
    // getResourceName turns the numeric ID into its resource name, so the message ends in a form
    // such as "package:id/tv_feature_text" instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
