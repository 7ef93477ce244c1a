// Stand-in for androidx.fragment.app.Fragment under its real name; the work is in o_2.
package androidx.fragment.app;

public class Fragment extends o_2 {
}
