// Stand-in for the androidx.databinding runtime (not served): the empty component type that
// generated bindings pass around. This app never supplies one. Not the library.
package androidx.databinding;

public interface DataBindingComponent {
}
