// Stands in for an annotation (renamed form) of the foundation RPC library (com.didichuxing.foundation.rpc).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface hundredseventythreegnlprck_2 {
    String hundredseventythreegnlprck();
}
