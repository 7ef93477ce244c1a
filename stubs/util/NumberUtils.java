// Stand-in for a script engine's number conversion (bundled code only): toward zero; NaN gives 0.
package util;

public final class NumberUtils {
    public static int toInt(double value) {
        return (int) value;
    }
}
