// Stand-in for the Fuiou pay SDK's InstallBankListActivity (not served): a plain Activity.
package com.fuiou.pay.lib.installpay.activity;

import android.app.Activity;

public class InstallBankListActivity extends Activity {
}
