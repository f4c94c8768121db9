/*
 * String keys for card settings, plus a CardKeyDef annotation that is kept only in source and left
 * out of compiled classes.
 */
package com.didi.map.element.card.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CardKey {

    public static final String KEY_STATION_ENTRANCE_TYPE = "station_entrance_type";
    public static final String KEY_DEPARTURE_REC_TYPE = "departure_rec_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardKeyDef {
    }

}
