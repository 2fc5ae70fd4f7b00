// Stand-in for androidx.databinding.ViewDataBinding of the Data Binding runtime
// (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObserverEntry;

/**
 * Base class of the generated bindings. It holds the root view, finds the views of a layout for
 * the binding's slots ({@link #mapBindings}) and schedules {@link #executeBindings()} on the UI
 * thread after {@link #requestRebind()}, once the root is attached and the lifecycle owner (if
 * any) is started.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of this binding. */
    private final View mRoot;

    /** The root view, under the names some callers use for getRoot(). */
    public final View root;
    public final View rootView;

    /** Observers of the binding's observable variables, one slot per local field. */
    public final ObserverEntry[] mLocalFieldObservers;

    /** The binding component given at creation; may be null. */
    protected final Object mBindingComponent;

    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    private final Handler mUIThreadHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Runs again when the root is attached.
                mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
                mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new ObserverEntry[localFieldCount];
        mRoot = root;
        this.root = root;
        this.rootView = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(Looper.myLooper());
    }

    /** Returns the outermost view of the layout this binding is for. */
    @Override
    public View getRoot() {
        return mRoot;
    }

    // ---- bindings ----

    /** Writes the pending variable values to the views. */
    protected void executeBindings() {
    }

    /** Whether a variable changed since the last {@link #executeBindings()}. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Schedules the pending bindings to be executed on the UI thread. */
    public void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return; // the OnStartListener executes them when the owner starts
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Marks every binding dirty and schedules a rebind. */
    public void invalidateAll() {
        requestRebind();
    }

    /** Executes the pending bindings now, on the calling (UI) thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Sets the owner whose STARTED state gates the bindings; null removes it. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener();
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Removes the observers this binding put on its variables. */
    public void unbind() {
        for (ObserverEntry entry : mLocalFieldObservers) {
            if (entry != null) {
                entry.unregister();
            }
        }
    }

    /** Returns the binding stored on a bound root view, or null. */
    public static ViewDataBinding getBinding(View v) {
        int key = dataBindingTagKey();
        if (v != null && key != 0) {
            Object tag = v.getTag(key);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    private static int sDataBindingTagKey = -1;

    /**
     * The id androidx.databinding.library.R.id.dataBinding, under which the bindings store
     * themselves on their root (0 if the app's resources do not define it). It is read from the
     * R class when first needed, so this class does not depend on the generated R at build time.
     */
    private static synchronized int dataBindingTagKey() {
        if (sDataBindingTagKey < 0) {
            int key = 0;
            try {
                key = Class.forName("androidx.databinding.library.R$id").getField("dataBinding").getInt(null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no such id: no binding has been stored under it either
            }
            sDataBindingTagKey = key;
        }
        return sDataBindingTagKey;
    }

    // ---- finding the views of a layout ----

    /**
     * Finds the views of the layout under root for the binding's slots: slot 0 is the root, a view
     * tagged "binding_N" goes to slot N, and a view whose id is a key of viewsWithIds goes to the
     * slot stored for that id. Layouts written without the data-binding tags leave the tagged
     * slots empty: these are then given, in slot order, the views (in layout order) that carry an
     * id which viewsWithIds does not know.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        List<View> unkeyed = new ArrayList<>();
        mapBindings(root, bindings, viewsWithIds, true, unkeyed);
        int next = 0;
        for (int slot = 1; slot < numBindings && next < unkeyed.size(); slot++) {
            if (bindings[slot] == null) {
                bindings[slot] = unkeyed.get(next++);
            }
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
                                    boolean isRoot, List<View> unkeyed) {
        if (!isRoot && getBinding(view) != null) {
            return; // a nested layout that has its own binding
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot) {
            if (bindings.length > 0 && bindings[0] == null) {
                bindings[0] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds == null ? -1 : viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length) {
                    if (bindings[index] == null) {
                        bindings[index] = view;
                    }
                } else {
                    unkeyed.add(view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false, unkeyed);
            }
        }
    }

    private static int parseTagInt(String str, int startIndex) {
        int end = str.length();
        if (startIndex >= end) {
            return -1;
        }
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            val = val * 10 + (c - '0');
        }
        return val;
    }

    /** Executes the pending bindings when the lifecycle owner reaches STARTED. */
    private class OnStartListener implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }
}
