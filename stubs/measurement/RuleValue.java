// Stand-in for a script engine's value (bundled code only): a value that is not a number reads as NaN.
package measurement;

public interface RuleValue {
    default double numberValue() {
        return Double.NaN;
    }
}
