/*
 * Implements InstallBankList.InstallCallback and keeps the InstallBankListActivity it was created
 * with. It declares no methods of its own.
 */
package unnamed;

import com.fuiou.pay.lib.installpay.activity.InstallBankListActivity;

public class InstallBankCallback implements InstallBankList.InstallCallback {

    public final InstallBankListActivity activity;

    public InstallBankCallback(InstallBankListActivity activity) {
        this.activity = activity;
    }
}
