// Stands in for androidx.databinding.DataBindingComponent of the androidx data-binding runtime,
// which no registry serves here.
package androidx.databinding;

/**
 * The binding-adapter instances a binding uses. No layout of the project uses instance binding
 * adapters, so it has no members; bindings pass it around as a type only.
 */
public interface DataBindingComponent {
}
