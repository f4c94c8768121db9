/*
 * View binding for the hh_hotmapv2_item_reward_recommend_title layout, exposing its LinearLayout
 * root and the NetImageView with ID reward_recommend_title_icon. inflate creates the view tree and
 * passes it to bind, which requires that one child.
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
import com.didi.sdk.tools.widgets.NetImageView;

public final class RewardRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetImageView icon;

  private RewardRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull NetImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_hotmapv2_item_reward_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRecommendTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns a binding or breaks to the throw,
    // where id still holds reward_recommend_title_icon for the message.
    missingId: {
      id = R.id.reward_recommend_title_icon;
      NetImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new RewardRecommendTitleBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
