/*
 * Non-instantiable holder with no members; the private constructor blocks creating instances.
 */
package com.didi.sdk.business.pay.config;

public final class PayConstants {

  private PayConstants() {
  }

}
