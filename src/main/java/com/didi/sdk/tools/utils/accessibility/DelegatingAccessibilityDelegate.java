/*
 * Hands nearly every accessibility callback a fixed answer with no side effects, so the host view
 * reports no events and no node info and ignores actions. The wrapped delegate is consulted for
 * just one thing, the node provider.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Suppresses accessibility events, node info and actions for the host view;
 * only the node provider is taken from the wrapped delegate.
 */
public class DelegatingAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Read only by getAccessibilityNodeProvider, which dereferences it, so it must be non-null.
     */
    private final View.AccessibilityDelegate delegate;

    public DelegatingAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // False tells the framework the event was not fully populated, and the default dispatch to
        // the host's children is skipped.
        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        return;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        return;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                   AccessibilityEvent event) {
        // False stops events that children send up from passing beyond this host.
        return false;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Every action is reported as handled even though nothing is done.
        return true;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        return;
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        return;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

}
