// Stand-in for com.google.gson.GsonBuilder (obfuscated fa.j_2): builds the served Gson (com.google.code.gson),
// naming each field by its ga.b_2 (@SerializedName) when it has one.
package fa;

import com.google.gson.GsonBuilder;

public final class j_2 {
    public Gson a() {
        return new Gson(new GsonBuilder().setFieldNamingStrategy(field -> {
            ga.b_2 name = field.getAnnotation(ga.b_2.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }
}
