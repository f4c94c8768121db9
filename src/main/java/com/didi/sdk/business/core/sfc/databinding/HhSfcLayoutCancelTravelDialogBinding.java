package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

public final class HhSfcLayoutCancelTravelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private HhSfcLayoutCancelTravelDialogBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcLayoutCancelTravelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hh_sfc_layout_cancel_travel_dialog, null, false));
  }

  @NonNull
  public static HhSfcLayoutCancelTravelDialogBinding bind(@NonNull View rootView) {
    View bar = rootView.findViewById(R.id.title_bar);
    return new HhSfcLayoutCancelTravelDialogBinding((LinearLayout) rootView,
        new TitleBar((ImageView) bar.findViewById(R.id.close_button), (TextView) bar.findViewById(R.id.title_text),
            bar.findViewById(R.id.divider)),
        (RecyclerView) rootView.findViewById(R.id.recycler_view));
  }

  /** include 的标题栏：关闭按钮、标题及其下方分割线。 */
  public static final class TitleBar {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    TitleBar(@NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull View divider) {
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.divider = divider;
    }
  }
}
