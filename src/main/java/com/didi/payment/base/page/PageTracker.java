/*
 * Turns pages into TrackPayload objects and hands them to the sender from
 * TrackSenders.getSender(). trackPage wraps a bare Activity or Fragment and marks it fromPage,
 * while the trackEventType methods copy a whole PageInfo through dispatch. Each path returns
 * silently when pageId is empty, no Activity or Fragment is given, or no sender is available.
 */
package com.didi.payment.base.page;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.payment.base.sender.TrackSenders;

/**
 * Page 相关track
 */
public class PageTracker {

    /* Sends a type 0 payload for an Activity or Fragment page. */
    public static void trackPage(Object obj, String pageId, String pageTitle) {
        // isTrackable also rejects objects that are neither Activity nor Fragment, so exactly one
        // of the two payload fields below ends up non-null.
        if (!isTrackable(obj, pageId)) return;
        TrackSenders.TrackSender sender = TrackSenders.getSender();
        // A null sender drops the event instead of failing.
        if (sender == null) return;
        TrackPayload payload = new TrackPayload();
        payload.type = TrackPayload.TYPE_0;
        payload.activity = asActivity(obj);
        payload.fragment = asFragment(obj);
        payload.pageId = pageId;
        payload.pageTitle = pageTitle;
        // pageType, pageExtra and pageUrl stay null and index stays 0 here, unlike payloads built
        // by dispatch.
        payload.fromPage = true;
        sender.send(payload);
    }

    public static void trackEventType1(PageInfo page) {
        dispatch(TrackPayload.TYPE_1, page);
    }

    public static void trackEventType2(PageInfo page) {
        dispatch(TrackPayload.TYPE_2, page);
    }


    public static void trackEventType3(PageInfo page) {
        dispatch(TrackPayload.TYPE_3, page);
    }

    public static void trackEventType4(PageInfo page) {
        dispatch(TrackPayload.TYPE_4, page);
    }




    /**
     * Shared body of the trackEventType methods; type is passed through without checking it
     * against TrackPayload's constants.
     */
    private static void dispatch(int type, PageInfo page) {
        if (page == null || TextUtils.isEmpty(page.pageId)) return;
        // Unlike trackPage, both activity and fragment may be set and are copied together.
        if (page.fragment == null && page.activity == null) return;
        TrackSenders.TrackSender sender = TrackSenders.getSender();
        if (sender == null) return;
        TrackPayload payload = new TrackPayload();
        payload.type = type;
        payload.activity = page.activity;
        payload.fragment = page.fragment;
        payload.pageId = page.pageId;
        payload.pageTitle = page.pageTitle;
        payload.pageType = page.pageType;
        payload.pageExtra = page.pageExtra;
        payload.pageUrl = page.pageUrl;
        payload.index = page.index;
        sender.send(payload);
    }


    private static boolean isTrackable(Object obj, String pageId) {
        if (obj == null || TextUtils.isEmpty(pageId)) {
            return false;
        }
        return (obj instanceof Activity) || (obj instanceof Fragment);
    }

    private static Activity asActivity(Object obj) {
        if (obj instanceof Activity) {
            return (Activity) obj;
        }
        return null;
    }

    private static Fragment asFragment(Object obj) {
        if (obj instanceof Fragment) {
            return (Fragment) obj;
        }
        return null;
    }

}
