// Stand-in for the DiDi foundation SPI annotation that marks a service's provider (registered in META-INF/services, read by the SPI ServiceLoader stand-in).
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value();

    String alias() default "";
}
