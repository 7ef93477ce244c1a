// Stand-in for a script engine's context value (bundled code only): made with the parameters the rules change; nothing
// reads them back.
package measurement;

public class RuleContext implements RuleValue {
    public RuleContext(core.ParamsHolder params) {
    }
}
