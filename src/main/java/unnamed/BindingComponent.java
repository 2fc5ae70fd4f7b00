package unnamed;

/**
 * The data-binding component under the name some binding classes use; see {@link sn}.
 */
public interface BindingComponent {
}
