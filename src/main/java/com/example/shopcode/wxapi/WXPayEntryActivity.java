package com.example.shopcode.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.shopcode.MyApplication;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.event.PayResultEvent;
import com.example.shopcode.interfaces.PayType;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the result of a WeChat app payment. The paying screen stores the order id(s) in
 * {@link #orderId} (order list, order details) or {@link #pendingOrderIds} (confirm order) before it
 * starts the payment; both are cleared once WeChat answers. Paid: PayResultEvent(WX_PAY, 1) closes the
 * paying screen and the payment result page opens for those orders. Cancelled or failed: a toast
 * only, and the paying screen checks the order itself when it comes back.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Order id(s) of the payment in progress, comma-joined. */
    public static String orderId;
    /** Order id(s) stored by the confirm-order screen, comma-joined. */
    public static String pendingOrderIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!handle(getIntent())) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!handle(intent)) {
            finish();
        }
    }

    public boolean handle(Intent intent) {
        MyApplication app = MyApplication.appInstance;
        return app != null && app.wxApi != null && app.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String ids = pendingOrderIds != null ? pendingOrderIds : orderId;
            orderId = null;
            pendingOrderIds = null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PayResultEvent(PayType.WX_PAY.ordinal(), 1));
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("order_id", ids);
                startActivity(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
