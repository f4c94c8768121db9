/*
 * Int constants naming card types, with a CardTypeDef marker kept only in source.
 */
package com.didi.map.element.card.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CardType {

    public static final int TYPE_STATION = 0;

    public static final int TYPE_OTHER = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardTypeDef {
    }

}
