// Stands in for the foundation HTTP RPC's @Post (renamed form): the call is sent as a POST.
package com.didichuxing.foundation.net.rpc.http.hundredseventythreegnlprck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface hundredseventythreewckuwvx {
}
