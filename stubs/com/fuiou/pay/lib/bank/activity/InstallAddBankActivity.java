// Stand-in for the Fuiou pay SDK's InstallAddBankActivity (not served): a plain Activity with the members the SMS callback touches (minified names).
package com.fuiou.pay.lib.bank.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

public class InstallAddBankActivity extends Activity {
    /** The "send code" button. */
    public TextView D;
    /** Whether a code may be requested. */
    public boolean K = true;
    /** Seconds left before a new code may be requested. */
    public long M;
    /** Handler of the countdown. */
    public Handler N = new Handler(Looper.getMainLooper());

    /** Shows a message to the user. */
    public void b(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
