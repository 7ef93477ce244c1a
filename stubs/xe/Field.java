// Stand-in for retrofit2.http.Field (the app never names it; app.handlers.ApiService and ApiInterface use it):
// the parameter is a form field of this name, and the body is then form-encoded. Read by ve.z_2.
package xe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Field {
    /**
     * Retrofit's Field also has an encoded option, which this one lacks.
     */
    String value();
}
