// Stand-in for a script engine's state (bundled code only): copied before a rule runs so it can be restored.
package measurement;

public class Rule implements Cloneable {
    @Override
    public Rule clone() {
        try {
            return (Rule) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
