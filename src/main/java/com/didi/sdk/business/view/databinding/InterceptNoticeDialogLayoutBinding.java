/*
 * Binds the intercept notice dialog layout to typed fields: a title, content text, an extra
 * content frame and two buttons inside a button row. inflate builds the layout detached and adds
 * it to a parent only on request. bind then requires all six children and throws
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set.
 */
package com.didi.sdk.business.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class InterceptNoticeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KfTextView content;

  @NonNull
  public final FrameLayout extraContent;

  @NonNull
  public final KfTextView firstButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final KfTextView secondButton;

  @NonNull
  public final KfTextView title;

  private InterceptNoticeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KfTextView content, @NonNull FrameLayout extraContent,
      @NonNull KfTextView firstButton, @NonNull LinearLayout buttons,
      @NonNull KfTextView secondButton, @NonNull KfTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.extraContent = extraContent;
    this.firstButton = firstButton;
    this.buttons = buttons;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterceptNoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterceptNoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_intercept_notice_dialog_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterceptNoticeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, extra_content, first_button, ll_buttons, second_button,
    // title; if first_button and title are both missing, the error names only first_button.
    missingId: {
      id = R.id.content;
      KfTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extra_content;
      FrameLayout extraContent = rootView.findViewById(id);
      if (extraContent == null) {
        break missingId;
      }

      id = R.id.first_button;
      KfTextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      // The buttons field is filled from the ll_buttons id, so the field name and the id differ.
      id = R.id.ll_buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.second_button;
      KfTextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      KfTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InterceptNoticeDialogLayoutBinding((LinearLayout) rootView, content, extraContent,
          firstButton, buttons, secondButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
