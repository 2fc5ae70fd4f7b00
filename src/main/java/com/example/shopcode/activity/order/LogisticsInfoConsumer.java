/*
 * Fills the logistics screen from a tracking response. On code 1 it sets the header texts and
 * joins the address parts into the company text. It rewrites each known status label to its
 * display label, refreshes the message list and either loads the trail URL or shows the plain
 * layout. Other codes toast the server message.
 */
package com.example.shopcode.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.LogisticsBean;
import com.example.shopcode.databinding.ActivityLogisticsBinding;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class LogisticsInfoConsumer implements ThrowingConsumer {
    public final LogisticsActivity activity;

    public LogisticsInfoConsumer(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        LogisticsBean logisticsBean = (LogisticsBean) value;
        if (logisticsBean.getCode() == 1) {

            ((ActivityLogisticsBinding) activity.binding).timeText.setText(logisticsBean.getData().getWu_liu());
            ((ActivityLogisticsBinding) activity.binding).stateText.setText(logisticsBean.getData().getNum());
            ((ActivityLogisticsBinding) activity.binding).companyText.setText(logisticsBean.getData().getAddressBean().getSheng()
                    + logisticsBean.getData().getAddressBean().getAddress()
                    + logisticsBean.getData().getAddressBean().getDoorplate());
            AddressBean addressBean = logisticsBean.getData().getAddressBean();
            addressBean.getId();
            // Rewrites the status labels in place before the list reaches the adapter. Four source
            // labels are mapped, and any other label is left unchanged.
            for (int i = 0; i < logisticsBean.getData().getData().size(); i++) {
                if ("揽收".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                    logisticsBean.getData().getData().get(i).setStatus("已揽件");
                } else if ("在途".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                    logisticsBean.getData().getData().get(i).setStatus("运输中");
                } else if ("派件".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                    logisticsBean.getData().getData().get(i).setStatus("派件中");
                } else if ("签收".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                    logisticsBean.getData().getData().get(i).setStatus("已签收");
                }
            }
            // lastStatus is reset to null before the new list is set, so nothing from a previous
            // list carries over.
            activity.messageAdapter.lastStatus = null;
            activity.messageAdapter.setList(logisticsBean.getData().getData());
            // TextUtils.isEmpty treats both null and "" as empty. With no trail URL the root
            // layout is shown; otherwise the URL loads in the web view.
            if (TextUtils.isEmpty(logisticsBean.getData().getTrail_url())) {
                ((ActivityLogisticsBinding) activity.binding).rootLayout.setVisibility(View.VISIBLE);
            } else {
                activity.webView.loadUrl(logisticsBean.getData().getTrail_url());
            }
        } else {
            ToastUtils.show(logisticsBean.getMsg());
        }
    }
}
