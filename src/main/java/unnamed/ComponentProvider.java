/*
 * Returns a ViewModel instance of the requested class, typed by that class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public interface ComponentProvider {

    <T extends ViewModel> T getComponent(Class<T> componentClass);
}
