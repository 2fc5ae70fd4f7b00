/*
 * An AndroidViewModel base whose onCleared does nothing and is widened to public, so outside code
 * can call it and subclasses must keep it public.
 */
package com.soltenor.junelibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {

    }
}
