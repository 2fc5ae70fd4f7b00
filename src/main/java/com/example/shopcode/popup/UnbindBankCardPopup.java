/*
 * Confirmation popup shown before unbinding a bank card. The constructor fills in the bank name,
 * card kind and a formatted card number from the CardList, and wires cancel and confirm to
 * listeners that receive this popup. Its public fields are read by those listeners and by the
 * unbind consumers.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.PayChannelStatusEntity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;
import unnamed.CancelClickListener;
import unnamed.LoadingDialog;

/**
 * 解绑银行卡确认
 */
public class UnbindBankCardPopup extends BasePopupWindow implements View.OnClickListener {

    public static final int ZERO = 0;
    /**
     * Never set in this class; the unbind consumers dismiss it only when it is non-null and
     * showing.
     */
    public LoadingDialog dialog; // 等待对话框
    public UnbindCallback listener;
    public Context context;
    public PayChannelStatusEntity.CardList cardInfo;

    public UnbindBankCardPopup(Context context, PayChannelStatusEntity.CardList cardInfo, UnbindCallback listener) {
        super(context, ZERO, ZERO);
        setContentView                        (R.layout.dialog_unbind_bank_card);
        this.context    = context;
        this.listener   = listener;
        this.cardInfo   = cardInfo;
        findViewById(R.id.dialog_unbind_cancel).setOnClickListener(new CancelClickListener( this ));
        findViewById(R.id.dialog_unbind_confirm).setOnClickListener(new BindClickListener( this ));

        ((TextView)findViewById(R.id.tv_bank_name)).setText(cardInfo.getBank_name());
        TextView tv_kind = ((TextView)findViewById(R.id.tv_kind));
        TextView tv_card_no = ((TextView)findViewById(R.id.tv_card_no));

        // Card type 1 maps to 储蓄卡 and 2 to 信用卡; any other type leaves the kind text empty.
        String kindStr = "";
        int card_type = cardInfo.getCard_type();
        if (card_type == 1){
            kindStr = "储蓄卡";
        }else if (card_type== 2){
            kindStr = "信用卡";
        }

        String card_id = cardInfo.getCard_id();
        // Type 0 shows the full number; other types mask all but the last four digits, e.g.
        // 1234567812345678 becomes twelve asterisks plus 5678, shown as " **** **** **** 5678".
        if(card_type == 0){
            tv_card_no.setText(formatCardNo(card_id));
        }else{
            // 只显示后四位，其余用 * 代替
            String str = card_id.substring(card_id.length() - 4);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cardInfo.getCard_id().length() - 4; i++) {
                sb.append("*");
            }
            tv_card_no.setText(formatCardNo(sb.append(str).toString()));
        }

        tv_kind.setText(kindStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    // 每四位前插入一个空格
    public final String formatCardNo(String cardNo) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNo.length(); i++) {
            if (i % 4 == 0) {
                sb.append(" ");
            }
            sb.append(cardNo.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Declares no methods; UnbindBankCardConsumer casts it to UnbindCardCallback to reach the
     * activity.
     */
    public interface UnbindCallback {
    }
}
