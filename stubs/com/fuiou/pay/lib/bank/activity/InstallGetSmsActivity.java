// Stand-in for the Fuiou pay SDK's InstallGetSmsActivity (not served): a plain Activity with the members the SMS callback touches (minified names).
package com.fuiou.pay.lib.bank.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

public class InstallGetSmsActivity extends Activity {
    /** The "send code" button. */
    public TextView n;
    /** Whether a code may be requested. */
    public boolean z = true;
    /** Seconds left before a new code may be requested. */
    public long B;
    /** Handler of the countdown. */
    public Handler C = new Handler(Looper.getMainLooper());

    /** Shows a message to the user. */
    public void b(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
