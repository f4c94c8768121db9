/*
 * Constant key names for passing a page's URL, title, post data, back URL and cancel URL.
 */
package com.didi.payment.base.page;

public class PageKeys {
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String POST_DATA = "postData";
    public static final String BACK_URL = "backUrl";
    public static final String CANCEL_URL = "cancelUrl";
}
