/*
 * Applies an address-recognition result to the edit-address form. On code 1, each non-empty
 * recognized field replaces a form value or the activity's province, city or district. Empty
 * fields leave the earlier values as they were. The area label is then rebuilt from those three
 * fields. Other codes only toast the message.
 */
package com.example.shopcode.activity.home.mine;

import android.text.TextUtils;

import com.example.shopcode.beans.AddressIdentifyEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressIdentifyHandler implements ThrowingConsumer {
    public final EditAddressActivity activity;

    public EditAddressIdentifyHandler(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AddressIdentifyEntity entity = (AddressIdentifyEntity) o;
        if (entity.getCode() == 1) {
            if (!TextUtils.isEmpty(entity.getData().getPerson())) {

                activity.binding.firstInputField
                        .setText(entity.getData().getPerson());
            }
            if (!TextUtils.isEmpty(entity.getData().getPhonenum())) {
                activity.binding.secondInputField
                        .setText(entity.getData().getPhonenum());
            }
            if (!TextUtils.isEmpty(entity.getData().getProvince())) {
                activity.province = entity.getData().getProvince();
            }
            if (!TextUtils.isEmpty(entity.getData().getCity())) {
                activity.city = entity.getData().getCity();
            }
            if (!TextUtils.isEmpty(entity.getData().getCounty())) {
                activity.district = entity.getData().getCounty();
            }
            // Built after the merge, so a partial result still shows a full area. For example, if
            // the old province is P, the recognized city is C and the old district is D, the label
            // becomes P+C+D.
            String areaText = activity.province
                    + activity.city + activity.district;
            activity.binding.firstTextView.setText(areaText);

            // Town defaults to empty so that a missing town simply drops out of the street line.
            // The street line is only replaced when a detail is present, so a town on its own is
            // never shown.
            String townName = "";
            if (!TextUtils.isEmpty(entity.getData().getTown())) {
                townName = entity.getData().getTown();
            }

            if (!TextUtils.isEmpty(entity.getData().getDetail())) {
                String addressShow = townName + entity.getData().getDetail();
                activity.binding.firstEditText.setText(addressShow);
            }

        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
