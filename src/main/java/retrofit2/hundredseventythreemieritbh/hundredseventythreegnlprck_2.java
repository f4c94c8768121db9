/*
 * Defines a marker annotation that makes fields, method results and parameters in whatever it
 * annotates non-null by default.
 */
package retrofit2.hundredseventythreemieritbh;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Runtime retention also keeps it readable through reflection.
 */
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface hundredseventythreegnlprck_2 {

}
