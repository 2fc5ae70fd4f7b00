/*
 * Applies a parsed-address response to the add-address form. On code 1 it copies each non-empty
 * field in, and an empty province, city or district keeps the activity's previous value. On
 * success the region text is rebuilt from those three fields every time. The detail line is set
 * only when the response has a detail part. Any other code shows the server message.
 */
package com.example.shopcode.activity.home.mine;

import android.text.TextUtils;

import com.example.shopcode.beans.AddressIdentifyEntity;
import com.example.shopcode.databinding.ActivityAddaddressBinding;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AddAddressIdentifyConsumer implements ThrowingConsumer {
    public final AddAddressActivity activity;

    public AddAddressIdentifyConsumer(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        AddressIdentifyEntity addressIdentifyEntity = (AddressIdentifyEntity) t;
        if (addressIdentifyEntity.getCode() == 1) {
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getPerson())) {
                ((ActivityAddaddressBinding) activity.binding).personName.setText(addressIdentifyEntity.getData().getPerson());
            }
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getPhonenum())) {
                ((ActivityAddaddressBinding) activity.binding).phoneNumber.setText(addressIdentifyEntity.getData().getPhonenum());
            }
            // Province, city and district are stored on the activity rather than in a view; an
            // empty value keeps whatever the activity already held.
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getProvince())) {
                activity.province = addressIdentifyEntity.getData().getProvince();
            }
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getCity())) {
                activity.city = addressIdentifyEntity.getData().getCity();
            }
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getCounty())) {
                activity.district = addressIdentifyEntity.getData().getCounty();
            }
            // The parts are joined with no separator, so province A, city B and district C give
            // "ABC".
            String text = activity.province + activity.city + activity.district;
            ((ActivityAddaddressBinding) activity.binding).regionText.setText(text);
            String street = "";
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getTown())) {
                street = addressIdentifyEntity.getData().getTown();
            }
            // The town is only a prefix: a town with no detail changes nothing, while a detail
            // with no town is shown on its own.
            if (!TextUtils.isEmpty(addressIdentifyEntity.getData().getDetail())) {
                text = street + addressIdentifyEntity.getData().getDetail();
                ((ActivityAddaddressBinding) activity.binding).detailAddress.setText(text);
            }
        } else {
            ToastUtils.show(addressIdentifyEntity.getMsg());
        }
    }
}
