// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData (obfuscated h8.a_2): s is the deep link.
package h8;

public class a_2 {
    public final String s;

    public a_2(String deepLink) {
        s = deepLink;
    }
}
