/*
 * Gives typed access to the child views of one inflated panel layout whose root is a
 * ConstraintLayout. The inflate overloads create the view hierarchy from the layout resource,
 * optionally add it to a parent, and hand the root to bind. bind looks up each required child by
 * id in a fixed order and, only if all are found, passes them to the private constructor. The
 * first missing id aborts with a NullPointerException naming that resource. After construction the
 * fields simply hold the found views, and getRoot returns the root so callers can place or display
 * the panel.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * Instances exist only through bind, so every public view field is non-null once an object is
 * obtained; the fields are final and are never reassigned.
 */
public final class StateDetectionLowRateRefusePanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final View headBg;

    @NonNull
    public final NetImageView headImage;

    @NonNull
    public final NetImageView iconImage;

    @NonNull
    public final NetImageView moreImage;

    @NonNull
    public final LinearLayout bottomContentLayout;

    @NonNull
    public final LinearLayout detailContentOneLayout;

    @NonNull
    public final LinearLayout detailContentTwoLayout;

    @NonNull
    public final KfTextView bottomContentText;

    @NonNull
    public final KfTextView bottomSeeText;

    @NonNull
    public final KfTextView contentText;

    @NonNull
    public final KfTextView dataContentText;

    @NonNull
    public final KfTextView dataContentTwoLeftText;

    @NonNull
    public final KfTextView dataContentTwoRightText;

    @NonNull
    public final KfTextView dataFirstText;

    @NonNull
    public final KfTextView dataLastText;

    @NonNull
    public final KfTextView dataTitleText;

    @NonNull
    public final KfTextView dataTitleTwoLeftText;

    @NonNull
    public final KfTextView dataTitleTwoRightText;

    @NonNull
    public final KfTextView dataTwoLeftText;

    @NonNull
    public final KfTextView dataTwoLeftLastText;

    @NonNull
    public final KfTextView dataTwoRightText;

    @NonNull
    public final KfTextView dataTwoRightLastText;

    @NonNull
    public final KfTextView title;

    /**
     * Stores the already-found views without further checks; bind calls it only after each lookup
     * has returned a non-null view, which is what keeps the NonNull promises true.
     */
    private StateDetectionLowRateRefusePanelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull View headBg, @NonNull NetImageView headImage, @NonNull NetImageView iconImage,
            @NonNull NetImageView moreImage, @NonNull LinearLayout bottomContentLayout,
            @NonNull LinearLayout detailContentOneLayout, @NonNull LinearLayout detailContentTwoLayout,
            @NonNull KfTextView bottomContentText, @NonNull KfTextView bottomSeeText,
            @NonNull KfTextView contentText, @NonNull KfTextView dataContentText,
            @NonNull KfTextView dataContentTwoLeftText, @NonNull KfTextView dataContentTwoRightText,
            @NonNull KfTextView dataFirstText, @NonNull KfTextView dataLastText,
            @NonNull KfTextView dataTitleText, @NonNull KfTextView dataTitleTwoLeftText,
            @NonNull KfTextView dataTitleTwoRightText, @NonNull KfTextView dataTwoLeftText,
            @NonNull KfTextView dataTwoLeftLastText, @NonNull KfTextView dataTwoRightText,
            @NonNull KfTextView dataTwoRightLastText, @NonNull KfTextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headBg = headBg;
        this.headImage = headImage;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.bottomContentLayout = bottomContentLayout;
        this.detailContentOneLayout = detailContentOneLayout;
        this.detailContentTwoLayout = detailContentTwoLayout;
        this.bottomContentText = bottomContentText;
        this.bottomSeeText = bottomSeeText;
        this.contentText = contentText;
        this.dataContentText = dataContentText;
        this.dataContentTwoLeftText = dataContentTwoLeftText;
        this.dataContentTwoRightText = dataContentTwoRightText;
        this.dataFirstText = dataFirstText;
        this.dataLastText = dataLastText;
        this.dataTitleText = dataTitleText;
        this.dataTitleTwoLeftText = dataTitleTwoLeftText;
        this.dataTitleTwoRightText = dataTitleTwoRightText;
        this.dataTwoLeftText = dataTwoLeftText;
        this.dataTwoLeftLastText = dataTwoLeftLastText;
        this.dataTwoRightText = dataTwoRightText;
        this.dataTwoRightLastText = dataTwoRightLastText;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static StateDetectionLowRateRefusePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateDetectionLowRateRefusePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout
        // root rather than the parent; the parent, if given, is still used to create matching
        // LayoutParams.
        View view = inflater.inflate(R.layout.hh_state_detection_item_low_rate_and_hight_refuse_panel_layout, parent,
                false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Attaching happens before binding, so if bind then throws, the view stays added to the
        // parent.
        return bind(view);
    }

    @NonNull
    public static StateDetectionLowRateRefusePanelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the failure below can name the missing view.
        int id;
        // Labeled block: every failed lookup breaks out past the return below, so the code after
        // the block is reached only when some view is missing, and id still holds that view's id.
        missingId: {
            // Lookups run in this order, so only the first missing id is reported; for example, if
            // both head_bg and tx_title are absent, the message names head_bg and tx_title is
            // never searched.
            id = R.id.fl_content;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.head_bg;
            View headBg = rootView.findViewById(id);
            if (headBg == null) {
                break missingId;
            }

            id = R.id.head_img;
            NetImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            NetImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            NetImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.ll_content_bottom;
            LinearLayout bottomContentLayout = rootView.findViewById(id);
            if (bottomContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_detail_content_one;
            LinearLayout detailContentOneLayout = rootView.findViewById(id);
            if (detailContentOneLayout == null) {
                break missingId;
            }

            id = R.id.ll_detail_content_two;
            LinearLayout detailContentTwoLayout = rootView.findViewById(id);
            if (detailContentTwoLayout == null) {
                break missingId;
            }

            id = R.id.tx_bottom_content;
            KfTextView bottomContentText = rootView.findViewById(id);
            if (bottomContentText == null) {
                break missingId;
            }

            id = R.id.tx_bottom_see;
            KfTextView bottomSeeText = rootView.findViewById(id);
            if (bottomSeeText == null) {
                break missingId;
            }

            id = R.id.tx_content;
            KfTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tx_data_content;
            KfTextView dataContentText = rootView.findViewById(id);
            if (dataContentText == null) {
                break missingId;
            }

            id = R.id.tx_data_content_two_left;
            KfTextView dataContentTwoLeftText = rootView.findViewById(id);
            if (dataContentTwoLeftText == null) {
                break missingId;
            }

            id = R.id.tx_data_content_two_right;
            KfTextView dataContentTwoRightText = rootView.findViewById(id);
            if (dataContentTwoRightText == null) {
                break missingId;
            }

            id = R.id.tx_data_first;
            KfTextView dataFirstText = rootView.findViewById(id);
            if (dataFirstText == null) {
                break missingId;
            }

            id = R.id.tx_data_last;
            KfTextView dataLastText = rootView.findViewById(id);
            if (dataLastText == null) {
                break missingId;
            }

            id = R.id.tx_data_title;
            KfTextView dataTitleText = rootView.findViewById(id);
            if (dataTitleText == null) {
                break missingId;
            }

            id = R.id.tx_data_title_two_left;
            KfTextView dataTitleTwoLeftText = rootView.findViewById(id);
            if (dataTitleTwoLeftText == null) {
                break missingId;
            }

            id = R.id.tx_data_title_two_right;
            KfTextView dataTitleTwoRightText = rootView.findViewById(id);
            if (dataTitleTwoRightText == null) {
                break missingId;
            }

            id = R.id.tx_data_two_left;
            KfTextView dataTwoLeftText = rootView.findViewById(id);
            if (dataTwoLeftText == null) {
                break missingId;
            }

            id = R.id.tx_data_two_left_last;
            KfTextView dataTwoLeftLastText = rootView.findViewById(id);
            if (dataTwoLeftLastText == null) {
                break missingId;
            }

            id = R.id.tx_data_two_right;
            KfTextView dataTwoRightText = rootView.findViewById(id);
            if (dataTwoRightText == null) {
                break missingId;
            }

            id = R.id.tx_data_two_right_last;
            KfTextView dataTwoRightLastText = rootView.findViewById(id);
            if (dataTwoRightLastText == null) {
                break missingId;
            }

            id = R.id.tx_title;
            KfTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type makes this
            // throw ClassCastException even though all children were found.
            return new StateDetectionLowRateRefusePanelBinding((ConstraintLayout) rootView, contentLayout, headBg, headImage,
                    iconImage, moreImage, bottomContentLayout, detailContentOneLayout, detailContentTwoLayout,
                    bottomContentText, bottomSeeText, contentText, dataContentText, dataContentTwoLeftText,
                    dataContentTwoRightText, dataFirstText, dataLastText, dataTitleText, dataTitleTwoLeftText,
                    dataTitleTwoRightText, dataTwoLeftText, dataTwoLeftLastText, dataTwoRightText, dataTwoRightLastText,
                    title);
        }
    // getResourceName returns the full package:type/entry name of the id, which identifies exactly
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception so a missing view fails at bind time instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
