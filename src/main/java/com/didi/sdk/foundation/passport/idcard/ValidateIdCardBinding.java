package com.didi.sdk.foundation.passport.idcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.passport.R;

/**
 * Holds the views of R.layout.activity_validate_id_card, resolved once so callers use fields
 * instead of repeated findViewById.
 */
public final class ValidateIdCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etIdNum;

  public final ImageView ivBack;

  public final TextView tvNext;

  public final TextView tvTitle;

  public final View vDivider;

  private ValidateIdCardBinding(ConstraintLayout rootView, EditText etIdNum, ImageView ivBack,
      TextView tvNext, TextView tvTitle, View vDivider) {
    this.rootView = rootView;
    this.etIdNum = etIdNum;
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ValidateIdCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ValidateIdCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_validate_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidateIdCardBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID first, so a break reports the first missing view by resource name.
    missingId: {
      id = R.id.et_id_num;
      EditText etIdNum = (EditText) rootView.findViewById(id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ValidateIdCardBinding((ConstraintLayout) rootView, etIdNum, ivBack, tvNext,
          tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
