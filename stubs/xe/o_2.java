// Stand-in for retrofit2.http.POST: POST to this path, relative to the base URL. Read by ve.z_2.
package xe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o_2 {
    /**
     * This value is required, while Retrofit's POST defaults to an empty path.
     */
    String value();
}
