// Stand-in for com.google.gson.Gson (the type fa.j_2.a() returns; the app never names it): wraps the served Gson.
package fa;

public final class Gson {
    public final com.google.gson.Gson gson;

    Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    // toJson
    public String f(Object src) {
        return gson.toJson(src);
    }
}
