// Stand-in for the Task implementation (obfuscated q4.b0_2); every task made by the stand-ins is one of these.
package q4;

public class b0_2<T> extends i<T> {
}
