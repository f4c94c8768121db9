/*
 * A private constructor keeps this empty utility class from being instantiated.
 */
package com.didi.sdk.business.securityreport.api;

public final class ApiHelper {

    private ApiHelper() {}
}
