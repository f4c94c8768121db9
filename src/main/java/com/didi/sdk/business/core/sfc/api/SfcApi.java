/*
 * Service interface, marked for discovery through the foundation SPI, through which callers get
 * the sfc entrance fragment, start the entrance by alias with optional arguments, read its config
 * and reset it.
 */
package com.didi.sdk.business.core.sfc.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

@ServiceInterface
public interface SfcApi {

    Fragment getEntranceFragment();

    void startEntrance(Context context, String alias);

    void startEntranceWithArgs(Context context, String alias, String args);

    com.didi.sdk.business.core.sfc.api.config.SfcConfig getConfig();

    void reset();

    interface ActionKeys {

        String PICK_PASSENGER_AGAIN_CONFIRM = "action_pick_passenger_again_confirm";
    }

}
