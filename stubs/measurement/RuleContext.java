// Stand-in for a script engine's context value (bundled code only): wraps the parameters the rules change.
package measurement;

public class RuleContext implements RuleValue {
    public final core.ParamsHolder params;

    public RuleContext(core.ParamsHolder params) {
        this.params = params;
    }
}
