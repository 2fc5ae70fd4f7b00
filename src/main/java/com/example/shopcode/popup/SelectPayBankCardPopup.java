/*
 * Bottom sheet, built on XPopup's BottomPopupView, for choosing a bank card to pay with. The
 * constructor only stores the channel status, the card to preselect and the listener. onCreate
 * binds views from the layout given by getImplLayoutId and fills the service-support text. It also
 * lists channelStatus's cards in SelectBankCardAdapter, passing selectedCard to it, and sends item
 * taps to SelectPayBankCardItemClickListener. Tapping the add-card row opens ActiveWebH5Activity
 * on the URL of the "ahbankpay" channel and closes the sheet.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayChannelStatusEntity;
import com.example.shopcode.popup.adapter.SelectBankCardAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.BindClickListener;
import unnamed.ScreenUtils;

/**
 * 选择支付银行卡弹窗
 * */
public class SelectPayBankCardPopup extends BottomPopupView implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public Context context;
    public RecyclerView cardList;
    public ConstraintLayout addCardLayout;
    public TextView serviceSupportText;
    public PaySelectListener listener;
    public PayChannelStatusEntity.PayChannelStatus channelStatus;
    public String selectedCard; // 回显数据
    public SelectBankCardAdapter cardAdapter;

    /**
     * Only stores the arguments; views are bound in onCreate().
     */
    public SelectPayBankCardPopup(Context context, PayChannelStatusEntity.PayChannelStatus payChannelStatus,String card, PaySelectListener listener) {
        super(context);
        this.context = context;
        channelStatus = payChannelStatus;
        selectedCard = card;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_pay_method_selectpopup;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 90% of the screen height; on a 2000 px tall screen that is 1800 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @Override
    public void onClick(View v) {
        // Only the add-card row is given this listener in onCreate; the close icon uses
        // BindClickListener instead.
        if (v.getId() == R.id.add_card_layout) {
            // The first sort entry whose channel is "ahbankpay" supplies the URL. With no match,
            // url keeps its initial value.
            String url = "";
            for (int i = 0; i < channelStatus.getSort().size(); i++) {
                if ("ahbankpay".equals(channelStatus.getSort().get(i).getChannel())) {
                    url = channelStatus.getSort().get(i).getUrl();
                    break;
                }
            }
            Intent intent = new Intent(context, ActiveWebH5Activity.class);
            intent.putExtra("page_name","添加支付银行卡");
            intent.putExtra("hide_kb",true);
            intent.putExtra("url", url);
            context.startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        findViewById(R.id.close_icon).setOnClickListener(new BindClickListener(this));
        cardList = findViewById(R.id.card_list);
        cardList.setLayoutManager(new LinearLayoutManager(context));
        addCardLayout = findViewById(R.id.add_card_layout);
        serviceSupportText = findViewById(R.id.service_support_text);
        addCardLayout.setOnClickListener(this);
        serviceSupportText.setText(channelStatus.getService_support());
        // channelStatus must not be null when the sheet is created, because both the service text
        // and the card list are read from it here.
        cardAdapter = new SelectBankCardAdapter(channelStatus.getCard_list(), selectedCard);
        cardList.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new SelectPayBankCardItemClickListener(this));
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface PaySelectListener {
    }
}
