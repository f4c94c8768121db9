/*
 * Declares a service interface, marked with @SystemService, that builds Android Notification
 * objects for three push connection states: connecting, connected and disconnected; it also
 * carries three int code constants.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.service.annotation.SystemService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * didi.push 模块通知栏provider
 */
@SystemService
public interface PushNotificationProvider {

  int CODE_ONE = 1;
  int CODE_MINUS_ONE = -1;
  int CODE_ZERO = 0;

  Notification createForPushConnecting();
  Notification createForPushConnected();
  Notification createForPushDisconnected();


  /**
   * Annotations marked with SourceRetention are kept only in source and are discarded when
   * compiling.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface SourceRetention {
  }
}
