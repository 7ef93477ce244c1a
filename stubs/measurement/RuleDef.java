// Stand-in for a script engine's function (bundled code only): evaluated in a scope with its arguments.
package measurement;

import java.util.List;

public interface RuleDef {
    RuleValue evaluate(script.ScriptBuilder scope, List<RuleValue> args);
}
