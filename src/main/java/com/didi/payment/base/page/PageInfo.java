/*
 * Mutable description of one page for PageTracker, which drops it unless pageId is non-empty and
 * activity or fragment is set.
 */
package com.didi.payment.base.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class PageInfo {
    public Activity activity = null;
    public Fragment fragment = null;
    public String pageId = "";
    public String pageTitle = "";
    public String pageType = "";
    public String pageExtra = "";
    public String pageUrl = "";
    public int index = -1;
}
