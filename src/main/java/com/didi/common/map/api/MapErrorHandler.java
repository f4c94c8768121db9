/*
 * Contract for turning map errors into user-facing dialogs. getErrorCode yields an int code for a
 * Context. The createErrorDialog overloads build a Dialog for an Activity from a code and a
 * request code, and one variant also takes a cancel listener.
 */
package com.didi.common.map.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface MapErrorHandler {

    int ERROR_CODE_0 = 0;
    int ERROR_CODE_1 = 1;
    int ERROR_CODE_2 = 2;
    int ERROR_CODE_3 = 3;
    int ERROR_CODE_4 = 4;
    int ERROR_CODE_5 = 5;
    int ERROR_CODE_6 = 6;
    int ERROR_CODE_7 = 7;
    int ERROR_CODE_8 = 8;
    int ERROR_CODE_9 = 9;
    int ERROR_CODE_10 = 10;
    int ERROR_CODE_11 = 11;
    /**
     * The constants run from 0 to 20 but skip 12.
     */
    int ERROR_CODE_13 = 13;
    int ERROR_CODE_14 = 14;
    int ERROR_CODE_15 = 15;
    int ERROR_CODE_16 = 16;
    int ERROR_CODE_17 = 17;
    int ERROR_CODE_18 = 18;
    int ERROR_CODE_19 = 19;
    int ERROR_CODE_20 = 20;

    int getErrorCode(Context context);

    Dialog createErrorDialog(Activity activity, int result, int requestCode);

    Dialog createErrorDialog(Activity activity,final int errorCode, final int requestCode, DialogInterface.OnCancelListener listener);
}
