// Stand-in for a script-engine binder (bundled code only): makes a scope with one more named value.
package measurement;

public interface Evaluator {
    script.ScriptBuilder buildFrom(RuleValue value);
}
