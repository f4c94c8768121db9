/*
 * View binding for the scanner layout. inflate loads the layout and hands its root to bind. bind
 * finds the one required frame layout by id and wraps it with the root, or throws
 * NullPointerException when that view is absent.
 */
package com.didi.sdk.foundation.qrscan.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.qrscan.R;

public final class QrscannerBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final FrameLayout qrCodeLayout;

  private QrscannerBinding(RelativeLayout rootView, FrameLayout qrCodeLayout) {
    this.rootView = rootView;
    this.qrCodeLayout = qrCodeLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static QrscannerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  public static QrscannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards, so bind always gets the layout's own
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_sdk_layout_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrscannerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.qr_code_layout;
      FrameLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top-level type throws
      // ClassCastException here.
      return new QrscannerBinding((RelativeLayout) rootView, qrCodeLayout);
    }
    // id still holds the lookup that failed, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
