/*
 * Lazily supplies a Lifecycle, a SavedStateRegistry and the given ViewModelStore. The registry and
 * the saved-state controller are created together on the first getter call or initIfNeeded, and
 * lifecycle events are then forwarded to that registry.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public class FragmentLifecycleOwner implements SavedStateRegistryOwner, ViewModelStoreOwner {

    public final ViewModelStore viewModelStore;
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateRegistryController = null;

    public FragmentLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }

    /**
     * This does not initialize anything. lifecycleRegistry stays null until initIfNeeded or a
     * getter has run, so call one of those first.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    public void initIfNeeded() {
        // Both are created together, so a non-null registry means the controller exists too.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            savedStateRegistryController = SavedStateRegistryController.create(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        initIfNeeded();
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        initIfNeeded();
        return savedStateRegistryController.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        initIfNeeded();
        return viewModelStore;
    }
}
