package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

/**
 * One observed variable of a binding (the runtime's WeakListener): it watches an {@link Observable}
 * target and asks the binding to rebind when the target changes. The binding is held weakly, so a
 * forgotten binding does not stay alive through its variables.
 */
public class ObserverEntry extends WeakReference<ViewDataBinding> {

    public final int localFieldId;

    private Observable target;

    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = get();
            if (binding == null) {
                unregister();
            } else if (sender == target) {
                binding.requestRebind();
            }
        }
    };

    public ObserverEntry(ViewDataBinding binding, int localFieldId) {
        super(binding);
        this.localFieldId = localFieldId;
    }

    /** Starts watching the given target, after dropping the previous one. */
    public void setTarget(Observable object) {
        unregister();
        target = object;
        if (target != null) {
            target.addOnPropertyChangedCallback(callback);
        }
    }

    /** Stops watching the target; returns whether there was one. */
    public boolean unregister() {
        boolean hadTarget = target != null;
        if (hadTarget) {
            target.removeOnPropertyChangedCallback(callback);
        }
        target = null;
        return hadTarget;
    }

    public Observable getTarget() {
        return target;
    }
}
