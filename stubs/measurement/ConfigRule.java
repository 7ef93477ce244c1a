// Stand-in for a settings-provider lookup (bundled code only): reads one value from the provider.
package measurement;

public interface ConfigRule {
    Object queryProviderValue();
}
