package unnamed;

/**
 * Returns a component instance for the given ViewModel class.
 */
public interface ComponentProvider {

    <T extends ViewModel> T getComponent(Class<T> componentClass);
}
