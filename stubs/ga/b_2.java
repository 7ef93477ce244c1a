// Stand-in for com.google.gson.annotations.SerializedName (obfuscated ga.b_2): the JSON name of a field.
// The Gson stand-ins (fa.j_2, we.a_2) name fields by it.
package ga;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    // Gson's SerializedName also has alternate names; this one has only value.
    String value();
}
