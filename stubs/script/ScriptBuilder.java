// Stand-in for a script engine's scope (bundled code only): named values; copy() makes an independent scope.
package script;

import java.util.HashMap;
import measurement.RuleValue;

public class ScriptBuilder {
    final HashMap<String, RuleValue> values = new HashMap<>();

    public ScriptBuilder copy() {
        ScriptBuilder copy = new ScriptBuilder();
        copy.values.putAll(values);
        return copy;
    }

    public void set(String name, RuleValue value) {
        values.put(name, value);
    }
}
