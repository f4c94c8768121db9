/*
 * Holds three compile-time constants, a boolean fixed to false and two strings, none of which
 * change at runtime.
 */
package xcrash.build;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class hundredseventythreegnlprck_2 {
  public static final boolean hundredseventythreegnlprck = false;
  public static final String hundredseventythreeinrchq = "xcrash.lib";
  public static final String hundredseventythreemieritbh = "release";
}
