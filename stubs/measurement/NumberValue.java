// Stand-in for a script engine's number value (bundled code only).
package measurement;

public class NumberValue implements RuleValue {
    final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public double numberValue() {
        return value;
    }
}
