/*
 * Implements the permission service by forwarding request, switch, settings and info calls to
 * PermissionManager static methods or to permission model classes. Result listeners are kept here,
 * grouped by request code. A caller registers with addListener, and notifyResult or
 * notifyResultLater then calls every listener currently registered for that code. Codes with no
 * listeners are ignored. The callback is only stored and returned.
 */
package com.didi.sdk.foundation.permission;

import android.content.Context;

import com.didi.sdk.business.api.PermissionCallback;
import com.didi.sdk.business.api.PermissionServiceProvider;

import com.didi.sdk.foundation.permission.model.CameraPermission;
import com.didi.sdk.foundation.permission.model.DefaultPermission;
import com.didi.sdk.foundation.permission.model.LocationPermission;
import com.didi.sdk.foundation.permission.model.NotificationPermission;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(value = PermissionServiceProvider.class)
public class PermissionServiceProviderImpl implements PermissionServiceProvider {

  /**
   * Both the map and each per-code set are concurrent, so a listener can be added or removed while
   * a notify loop iterates without ConcurrentModificationException; the loop may or may not see
   * that change.
   */
  private Map<Integer, Set<Listener>> listeners = new ConcurrentHashMap<>();

  /**
   * setCallback replaces any earlier value, and a null is kept as given.
   */
  private PermissionCallback callback;

  @Override
  public void setCallback(PermissionCallback callback) {
    this.callback = callback;
  }

  @Override
  public PermissionCallback getCallback() {
    return callback;
  }

  @Override
  public void addListener(int requestCode, Listener listener) {
    Set<Listener> set = listeners.get(requestCode);
    if (set == null) {
      // A set backed by ConcurrentHashMap drops duplicate listeners and throws
      // NullPointerException when given a null listener.
      set = Collections.newSetFromMap(new ConcurrentHashMap<Listener, Boolean>());
      this.listeners.put(requestCode, set);
    }
    set.add(listener);
  }

  @Override
  public void removeListener(int requestCode, Listener listener) {
    final Set<Listener> set = this.listeners.get(requestCode);
    if (set == null) {
      return;
    }
    // An emptied set stays in the map; both notify methods treat it the same as an absent one.
    set.remove(listener);
  }

  @Override
  public void notifyResult(int requestCode, Result result) {
    final Set<Listener> set = this.listeners.get(requestCode);
    // Example: after addListener(7, a) and then removeListener(7, a), the set for 7 exists but is
    // empty, so nothing is called.
    if (set == null || set.isEmpty()) {
      return;
    }
    // Listeners run on the caller's thread in the set's iteration order, which need not match
    // registration order; an exception from one listener stops the rest.
    for (Listener listener : set) {
      listener.onResult(result);
    }
  }

  @Override
  public void notifyResultLater(int requestCode, Result result) {
    final Set<Listener> set = this.listeners.get(requestCode);
    if (set == null || set.isEmpty()) {
      return;
    }
    // Uses the same lookup and the same sets as notifyResult, but calls onResultLater.
    for (Listener listener : set) {
      listener.onResultLater(result);
    }
  }

  @Override
  public int requestPermission(Result result, Listener listener) {
    // The listener goes only to PermissionManager and is not added to the per-code sets here; the
    // returned int is whatever PermissionManager returns.
    return PermissionManager.requestPermission(result, listener);
  }

  @Override
  public void updateSwitch(Result result, boolean open, Config config) {
    PermissionManager.updateSwitch(result, open, config);
  }

  @Override
  public boolean checkSwitch(Result result, boolean popup) {
    return PermissionManager.checkSwitch(result, popup);
  }

  @Override
  public void openSettings(Context context, String resPrefix) {
    PermissionManager.openSettings(context, resPrefix);
  }

  @Override
  public Info getInfo() {
    // Info, Handler, Request, Event and Tracker are each taken from a permission model class
    // through its static accessor rather than created here.
    return DefaultPermission.getInstance();
  }

  @Override
  public Handler getHandler() {
    return com.didi.sdk.foundation.permission.model.CameraPermission.get();
  }

  @Override
  public Request getRequest() {
    return com.didi.sdk.foundation.permission.model.LocationPermission.get();
  }

  @Override
  public Event getEvent() {
    return com.didi.sdk.foundation.permission.model.SdCardPermission.get();
  }

  @Override
  public Tracker getTracker() {
    return NotificationPermission.getInstance();
  }

}
