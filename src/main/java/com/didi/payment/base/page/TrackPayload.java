/*
 * Mutable record handed to a TrackSender; type holds a TYPE constant, fromPage is set by
 * PageTracker.trackPage but left false by dispatch, and enabled and reportable start true.
 */
package com.didi.payment.base.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class TrackPayload {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    public int type;
    public boolean fromPage;

    public Activity activity;
    public Fragment fragment;
    public String pageId;
    public String pageTitle;
    public String pageType;
    public String pageExtra;
    public String pageUrl;

    public int index;

    public boolean enabled = true;
    public boolean reportable = true;
}
