package unnamed;

/**
 * The data-binding component handed by the mappers to the binding constructors. The binding
 * classes take it as {@link sn} or {@link BindingComponent}, so it is both.
 */
public interface DataBindingComponent extends sn, BindingComponent {
}
