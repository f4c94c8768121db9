/*
 * Non-instantiable holder with no members; the private constructor blocks creating instances.
 */
package com.didi.sdk.business.passport.config;

public final class PassportConstants {

  private PassportConstants() {
  }

}
