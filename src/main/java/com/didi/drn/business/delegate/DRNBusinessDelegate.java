/*
 * Callback contract for business code hosted in a container. It covers Activity lifecycle,
 * activity and permission results, creation parameters, load results, events and JSON messages.
 * Every method has an empty or null-returning default, so implementers override only what they
 * use. Extending Serializable means any implementation that is serialized needs serializable
 * fields as well.
 */
package com.didi.drn.business.delegate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.didi.drn.event.EventMessage;
import com.facebook.drn.api.ErrorViewDelegate;
import com.facebook.react.bridge.WritableMap;

import java.io.Serializable;

import org.json.JSONObject;

public interface DRNBusinessDelegate extends Serializable {

    default void onActivityCreated(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    default void onCreate(Bundle drnParams) {

    }

    default WritableMap getResultMap() {
        return null;
    }

    default void onLoadResult(LoadResult loadResult) {

    }

    default void onEventReceived(EventMessage eventMessage) {

    }

    default void onJsonMessage(JSONObject jsonMessage) {

    }

    default ErrorViewDelegate getErrorViewDelegate() {
        return null;
    }

    /**
     * The default null means no BizProcessResponse at all, which differs from a new one carrying
     * its default flags.
     */
    default BizProcessResponse processLoadResult(LoadResult loadResult) {
        return null;
    }


}
