/*
 * Handles the SMS request result for InstallGetSmsActivity. Success sets z to false, calls
 * setEnabled(false) on n, sets B to 60 and posts message 1 to handler C after 100 ms. Failure
 * passes the result message to activity.b.
 */
package unnamed;

import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.utils.ClickUtils;

/**
 * 安装获取验证码短信回调
 */

public class GetSmsCallback implements ResultCallback<AllInstalSmsRes> {
    public final InstallGetSmsActivity activity;

    public GetSmsCallback(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(CallResult<AllInstalSmsRes> response) {
        // The reset runs before the branch, so it applies to both outcomes.
        ClickUtils.initLastCliceTime();
        if (response.success) {
            this.activity.z = false;
            this.activity.n.setEnabled(false);
            this.activity.B = 60L;
            this.activity.C.sendEmptyMessageDelayed(1, 100L);
        } else {
            this.activity.b(response.message);
        }
    }
}
