package com.kf.sdk.resources;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.kf.sdk.resources";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "kf";
    public static final String FLAVOR_PREFIX = "kf";
    public static final String PRODUCT = "hh";
    public static final String FLAVOR_ALL = "kfArmAll";
    public static final String FLAVOR_ARM_ALL = "armAll";
}
