// Stand-in for com.google.firebase.firestore.PropertyName (app.firestore.o_2): the stored name of a model property.
package app.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface o_2 {
    String value();
}
