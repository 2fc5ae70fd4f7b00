/*
 * Collects a new delivery address and submits it. The province, city and district fields are
 * filled either from the wheel picker dialog or from an AddressEvent on the event bus. Both routes
 * turn the four municipalities into "市辖区" before showing the combined region text. Text typed into
 * identifyEdit can be sent to identifyAddress, whose result goes to AddAddressIdentifyConsumer.
 * Saving checks the form in a fixed order, then posts the name, phone, region parts, detail, door
 * plate and is_default flag to addAddress.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.example.shopcode.R;
import com.example.shopcode.activity.goods.MapActivity;
import com.example.shopcode.databinding.ActivityAddaddressBinding;
import com.example.shopcode.event.AddressEvent;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.soltenor.junelibrary.base.BaseActivity;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddressPickerDialog;
import unnamed.AddressPickerListener;
import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.MainThreadScheduler;
import unnamed.MapBuilder;
import unnamed.RetrofitClient;
import unnamed.RetrofitHelper;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

public class AddAddressActivity extends BaseActivity<ActivityAddaddressBinding> implements View.OnClickListener {
    public static final int defaultCode = 0;

    /**
     * Whether the advanced section is shown; it starts false, so the first tap on open_advanced
     * makes the section visible.
     */
    public boolean expanded;
    /**
     * The region parts are kept apart from the displayed text so the save request can send them as
     * separate fields; they stay empty until the picker or an AddressEvent fills them.
     */
    public String province = "";
    public String city = "";
    public String district = "";

    /**
     * Mirrors the default switch as the string "1" or "0" and is sent as is_default; it starts as
     * "0".
     */
    public String isDefault = "0";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each AddressEvent received once initView has enabled the event
     * bus. Nothing changes when the event carries an empty address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent addressEvent) {
        String province = addressEvent.getProvince();
        String city = addressEvent.getCity();
        String area = addressEvent.getArea();
        String address = addressEvent.getAddress();
        if (!TextUtils.isEmpty(address)) {
            // Removes every occurrence of the province, city and area names to leave the street
            // part, using the city name as it arrived. Example: address "上海市上海市浦东新区某路1号" with
            // province and city "上海市" and area "浦东新区" leaves "某路1号".
            String finalAddressString = address
                    .replace(province, "")
                    .replace(city != null ? city : "", "")
                    .replace(area, "");
            // A null city becomes empty, and the four municipalities become "市辖区"; in the example
            // above the region text therefore reads "上海市市辖区浦东新区".
            if (city != null) {
                city = "北京市".equals(city) || "天津市".equals(city) || "上海市".equals(city) || "重庆市".equals(city) ? "市辖区" : city;
            } else {
                city = "";
            }
            this.province = province;
            this.city = city;
            this.district = area;
            String fullAddressDes = this.province + this.city + this.district;
            ((ActivityAddaddressBinding) binding).regionText.setText(fullAddressDes);
            ((ActivityAddaddressBinding) binding).detailAddressEdit.setText(finalAddressString);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addaddress;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.new_address));
        // Must be on for getAddress to receive AddressEvent posts.
        setEventBusEnabled(true);
        binding.setClickListener(this);
        ((ActivityAddaddressBinding) binding).defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked ? "1" : "0";
            }
        });
        // Map privacy consent is set here, before the map icon can open MapActivity.
        TencentMapInitializer.setAgreePrivacy(true);
        //监听输入框
        ((ActivityAddaddressBinding) binding).identifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The identify button shows the primary background only while the box holds text,
                // and the grey one when it is empty.
                if (s.toString().length() > 0) {
                    ((ActivityAddaddressBinding) binding).identifyButton.setBackgroundResource(R.drawable.prime_color_btn_bg);
                } else {
                    ((ActivityAddaddressBinding) binding).identifyButton.setBackgroundResource(R.drawable.gray_btn_bg);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the text also fires afterTextChanged, which turns the identify button grey
            // again.
            case R.id.edit_clear:
                //清空输入框
                ((ActivityAddaddressBinding) binding).identifyEdit.setText("");
                break;

            // The soft keyboard is hidden first, so the picker dialog does not open under it.
            case R.id.rl_addr_choice:
                //如果当前有焦点控件，隐藏输入法
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                }

                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(AddAddressActivity.this);
                addressPickerDialog.setAddressMode(0);
                addressPickerDialog.onAddressPickedListener = new AddressPickerListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

                        // Applies the same municipality rule as getAddress. A null city or county
                        // gives an empty part, while province must be non-null because getName is
                        // called on it directly.
                        String city58 = city != null ? ("北京市".equals(city.getName()) || "天津市".equals(city.getName()) ||
                                "上海市".equals(city.getName()) || "重庆市".equals(city.getName())) ? "市辖区"
                                : city.getName() : "";
                        String county_ = county != null ? county.getName() : "";
                        AddAddressActivity.this.province = province.getName();
                        AddAddressActivity.this.city = city58;
                        AddAddressActivity.this.district = county_;
                        ((ActivityAddaddressBinding) binding).regionText.setText(AddAddressActivity.this.province
                                + AddAddressActivity.this.city + AddAddressActivity.this.district);
                    }
                };
                addressPickerDialog.show();
                break;
            case R.id.iv_map:
                //选择地图
                startActivity(new Intent(this, MapActivity.class));
                break;
            // Only non-blank text is sent, after trimming; blank input does nothing. Both
            // consumers receive this activity.
            case R.id.identify:
                //地址识别
                if (((ActivityAddaddressBinding) binding).identifyEdit.getEditableText().toString().trim().length() > 0) {
                    //发起请求
                    RetrofitClient.create("https://api.shop.example/", ApiService.class)
                            .identifyAddress(((ActivityAddaddressBinding) binding).identifyEdit.getEditableText().toString().trim())
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new AddAddressIdentifyConsumer(this), new AddAddressErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
                break;
            // Checks run in this order and stop at the first failure with their own toast: region
            // text present, phone length, name, then detail address.
            case R.id.btn_add_save:

                //第一步判断省市区
                if (TextUtils.isEmpty(((ActivityAddaddressBinding) binding).regionText.getText().toString().trim())) {
                    ToastUtils.show("请选择省市区");
                    return;
                }

                String name = ((ActivityAddaddressBinding) binding).nameEdit.getText().toString();
                String phone = ((ActivityAddaddressBinding) binding).phoneEdit.getText().toString();
                String detailAddress = ((ActivityAddaddressBinding) binding).detailAddressEdit.getText().toString();
                String doorPlate = ((ActivityAddaddressBinding) binding).doorplateEdit.getText().toString();
                // This is only a minimum length: a 10-character entry such as "1380013800" is
                // rejected, while anything of 11 or more characters passes with no further check.
                if (phone.length() < 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show("信息不能为空");
                    return;
                }

                //保存收货地址
                HashMap map = MapBuilder.of("name", name, "tel", phone);
                // The region parts come from the fields, not from the displayed text; the door
                // plate may be empty and is sent as it is.
                map.put("province", province);
                map.put("city", city);
                map.put("district", district);
                map.put("address", detailAddress);
                map.put("doorplate", doorPlate);
                // putAndCreate receives the map together with the is_default key and value, the
                // base URL and the service class; addAddress is then called with the same map.
                RetrofitHelper.putAndCreate(map, "is_default", isDefault, "https://api.shop.example/", ApiService.class)
                        .addAddress(map)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new AddAddressSaveConsumer(this), new AddAddressFailureConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                break;

            // Each tap flips expanded, then sets both the section visibility and the arrow icon
            // from the new value, so the two stay in step.
            case R.id.open_advanced:

                Drawable advanceDrawable;
                expanded = !expanded;
                if (expanded) {
                    advanceDrawable = ColorCompatHolder.DrawableHelper.getDrawable(this, R.mipmap.arrow_up);
                    ((ActivityAddaddressBinding) binding).advancedLayout.setVisibility(View.VISIBLE);
                } else {
                    advanceDrawable = ColorCompatHolder.DrawableHelper.getDrawable(this, R.mipmap.arrow_down);
                    ((ActivityAddaddressBinding) binding).advancedLayout.setVisibility(View.GONE);
                }
                ((ActivityAddaddressBinding) binding).advancedToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, advanceDrawable, null);

                break;

            default:
                break;
        }
    }


}
