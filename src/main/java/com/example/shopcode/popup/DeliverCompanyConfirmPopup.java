/*
 * Asks the user to confirm a tracking number and a courier name before they are submitted for a
 * refund order. The constructor stores both values, fills the two labels and wires the buttons.
 * Cancel only dismisses. Confirm casts the listener to PopupConfirmListener2 to reach the refund
 * details activity, then sends the tracking number, courier name and that activity's order id to
 * the API on a background scheduler. The result goes to refresh and error consumers on the main
 * thread, and the popup is dismissed as soon as the request starts, without waiting for the
 * response.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.activity.refund.RefundDetailsLogisticsErrorConsumer;
import com.example.shopcode.activity.refund.RefundDetailsRefreshConsumer;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.PopupConfirmListener2;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

public class DeliverCompanyConfirmPopup extends BasePopupWindow {

    public TextView expressNoView;
    public TextView companyView;
    public TextView confirmView;
    public TextView cancelView;
    public String expressNo;
    public String companyName;

    public DeliverCompanyConfirmPopup(Context context, String value, String dictName, ConfirmListener listener) {
        super(context, 0, 0);

        expressNo = value;
        setContentView(R.layout.c_deliver_company_confirm);
        // Outside taps do not close it, so the user has to choose one of the two buttons.
        setOutSideDismiss(false);
        companyName = dictName;
        cancelView = findViewById(R.id.cancelText);
        confirmView = findViewById(R.id.confirmView);
        expressNoView = findViewById(R.id.expressNoView);
        companyView = findViewById(R.id.companyView);

        expressNoView.setText("快递单号：" + value);
        companyView.setText("快递公司：" + dictName);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing and the popup stays open; a listener
                // of any other type fails the cast with ClassCastException.
                if (listener != null) {
                    RefundDetailsActivity activity = ((PopupConfirmListener2) listener).activity;
                    Objects.requireNonNull(activity);
                    // 提交快递单号和快递公司
                    RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class)
                            .writeTrackingNumber(expressNo, companyName, activity.orderId).subscribeOn(SchedulerHolder.background)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new RefundDetailsRefreshConsumer(activity), new RefundDetailsLogisticsErrorConsumer(activity),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    dismiss(true);
                }
            }
        });
    }

    public interface ConfirmListener {
    }
}
