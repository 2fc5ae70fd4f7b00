/*
 * Marks methods with a required method string, an optional path (default empty) and a body flag
 * (default false); runtime retention keeps these readable by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRoute {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
