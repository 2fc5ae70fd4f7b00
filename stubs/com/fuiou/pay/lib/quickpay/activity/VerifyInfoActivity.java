// Stand-in for the Fuiou pay SDK's VerifyInfoActivity (not served): a plain Activity with its input field (minified name r).
package com.fuiou.pay.lib.quickpay.activity;

import android.app.Activity;
import android.widget.EditText;

public class VerifyInfoActivity extends Activity {
    public EditText r;
}
