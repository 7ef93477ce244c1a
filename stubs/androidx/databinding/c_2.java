// Stand-in for the obfuscated androidx.databinding.c_2, the binding-component type the generated
// bindings take; DataBindingComponent extends it.
package androidx.databinding;

public interface c_2 {
}
