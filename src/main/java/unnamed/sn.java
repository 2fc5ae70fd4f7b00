package unnamed;

/**
 * The data-binding component as the binding classes name it (androidx.databinding.DataBindingComponent
 * under its minified name). The app declares no binding adapters with instance methods, so it has
 * no members.
 */
public interface sn {
}
