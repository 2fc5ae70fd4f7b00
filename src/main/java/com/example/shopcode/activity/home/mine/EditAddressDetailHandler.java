/*
 * Fills the edit-address form from a loaded address. On code 1 it keeps the content on the
 * activity and copies name, phone, address, area and doorplate into the form views. It also stores
 * the province, city and district values on the activity. Other codes only toast the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.AddressShowParentBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressDetailHandler implements ThrowingConsumer {
    public final EditAddressActivity activity;

    public EditAddressDetailHandler(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AddressShowParentBean bean = (AddressShowParentBean) o;
        if (bean.getCode() == 1) {
            activity.addressBean = bean.getContent();

            activity.binding.firstInputField.setText(activity.addressBean.getName());
            activity.binding.secondInputField.setText(activity.addressBean.getTel());
            activity.binding.firstEditText.setText(activity.addressBean.getAddress());
            activity.binding.firstTextView.setText(activity.addressBean.getSheng());
            activity.binding.thirdEditText.setText(activity.addressBean.getDoorplate());
            activity.addressBean.getIs_default();
            // These three fields are the same ones EditAddressIdentifyHandler overwrites, so they
            // hold whichever area was set last.
            activity.province = activity.addressBean.getProvince();
            activity.city = activity.addressBean.getCity();
            activity.district = activity.addressBean.getQu();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
