/*
 * View binding for the extended scan activity layout. inflate loads the layout, and bind looks up
 * five required children by id: back button, message text, light icon, light container and preview
 * frame. It then wraps them with the root. A missing child stops the lookups and throws
 * NullPointerException naming that id.
 */
package com.didi.sdk.foundation.qrscan.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.qrscan.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class ScanqrExtendBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final AppCompatImageView backButton;

  public final KfTextView msgTextView;

  public final AppCompatImageView scannerLight;

  public final LinearLayout scanqrLightContainer;

  public final FrameLayout preview;

  private ScanqrExtendBinding(RelativeLayout rootView, AppCompatImageView backButton,
                              KfTextView msgTextView, AppCompatImageView scannerLight,
                              LinearLayout scanqrLightContainer, FrameLayout preview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.msgTextView = msgTextView;
    this.scannerLight = scannerLight;
    this.scanqrLightContainer = scanqrLightContainer;
    this.preview = preview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScanqrExtendBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  public static ScanqrExtendBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. Attaching happens afterwards so
    // bind sees the layout's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_sdk_activity_scanqr_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanqrExtendBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching. When a lookup returns
    // null, the break leaves id set to that view's id. For example, if mScannerLight is absent,
    // the back button and message view were already found, and the error names mScannerLight.
    missingId: {
      id = R.id.mIvQrScanBack;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mMsgTextView;
      KfTextView msgTextView = rootView.findViewById(id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.mScannerLight;
      AppCompatImageView scannerLight = rootView.findViewById(id);
      if (scannerLight == null) {
        break missingId;
      }

      id = R.id.mScanqrLightContainer;
      LinearLayout scanqrLightContainer = rootView.findViewById(id);
      if (scanqrLightContainer == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level view must be one, or this
      // throws ClassCastException.
      return new ScanqrExtendBinding((RelativeLayout) rootView, backButton, msgTextView,
          scannerLight, scanqrLightContainer, preview);
    }
    // The resource name of the failed id goes into the message, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
