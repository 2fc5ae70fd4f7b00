package unnamed;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer (androidx.lifecycle.Observer) under the name the decompiled code uses: each
 * changed value is handed to {@link #accept(Object)}.
 */
public interface ValueConsumer extends Observer<Object> {

    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
