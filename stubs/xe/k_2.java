// Stand-in for retrofit2.http.Headers: request headers, each "Name: Value". Read by ve.z_2.
package xe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
    String[] value();
}
