// Stand-in for androidx.databinding.DataBindingComponent of the Data Binding runtime
// (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

/**
 * The data-binding component handed by the mappers to the binding constructors. The app declares
 * no binding adapters with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
