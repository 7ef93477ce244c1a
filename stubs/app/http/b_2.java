// Stand-in for retrofit2.Call under its second name (app.http.b_2); ve.b_2 holds the members.
package app.http;

public interface b_2<T> extends ve.b_2<T> {
}
