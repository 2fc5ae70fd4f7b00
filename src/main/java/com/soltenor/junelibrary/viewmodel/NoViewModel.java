/*
 * An AndroidViewModel with no state or behavior of its own beyond the Application it is given.
 */
package com.soltenor.junelibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(@NonNull Application application) {
        super(application);
    }

}
