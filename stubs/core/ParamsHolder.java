// Stand-in for a script engine's parameter holder (bundled code only): current is the state (a measurement.Rule).
package core;

public class ParamsHolder {
    public Object current;
}
