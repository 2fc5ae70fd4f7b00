/*
 * Handles the result of an SMS-code request for InstallAddBankActivity. On success it sets K to
 * false, calls setEnabled(false) on D, sets M to 60 and posts message 1 to handler N after 100 ms.
 * On failure it passes the result message to activity.b.
 */
package unnamed;

import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.utils.ClickUtils;

/**
 * 安装添加银行的短信回调
 */

public class AddBankSmsCallback implements ResultCallback<AllInstalSmsRes> {
    public final InstallAddBankActivity activity;

    public AddBankSmsCallback(InstallAddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(CallResult<AllInstalSmsRes> result) {
        // The click timestamp is reset before the branch, so it happens on both success and
        // failure.
        ClickUtils.initLastCliceTime();
        if (result.success) {
            this.activity.K = false;
            this.activity.D.setEnabled(false);
            this.activity.M = 60L;
            this.activity.N.sendEmptyMessageDelayed(1, 100L);
        } else {
            this.activity.b(result.message);
        }
    }
}
