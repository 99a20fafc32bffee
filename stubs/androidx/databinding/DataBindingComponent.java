// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: the bindings and mappers only pass a component through, so it has no members.
package androidx.databinding;

/**
 * The component handed to bindings and mappers. The app registers no adapter instances, so the
 * default component is null.
 */
public interface DataBindingComponent {
}
