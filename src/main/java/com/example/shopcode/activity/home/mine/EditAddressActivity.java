/*
 * Lets the user edit one saved delivery address. initView reads the address id and default flag
 * from the intent and asks the server for that address. The region can be filled in two ways: by
 * the picker dialog, or by an AddressEvent posted on the event bus. Both ways store the names in
 * the province, city and district fields and show them joined in firstTextView. The save click
 * checks that text and the form fields, then sends everything with is_default. Delete sends only
 * add_id. Pasted text in secondEditText can be sent for address recognition.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.shopcode.R;
import com.example.shopcode.activity.goods.MapActivity;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.databinding.ActivityEditaddressBinding;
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
import unnamed.ParamMapBuilder;
import unnamed.RetrofitClient;
import unnamed.RetrofitHelper;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

/**
 * mine 编辑收货地址页面
 * */
public class EditAddressActivity extends BaseActivity<ActivityEditaddressBinding> implements View.OnClickListener {
    /**
     * Used as the threshold in the paste box's length check: any length above 0 counts as
     * non-empty text.
     */
    public static final int ZERO_INDEX = 0;


    /**
     * Comes from the "addressId" intent extra. It keys the detail, edit and delete requests, and
     * stays null if the extra is missing.
     */
    public String addressId;
    /**
     * Open/closed state of rootLayout. It starts false, so the first top_linear click opens the
     * section.
     */
    public boolean expanded;

    /**
     * Sent as is_default, "1" for default and "0" otherwise. It is kept in step with the checkbox
     * by the listener set in initView.
     */
    public String isDefault = "0";

    /**
     * These start empty and are overwritten together by the picker callback or by getAddress.
     * Their current values are what save sends.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    public AddressBean addressBean;


    /**
     * Runs on the main thread because it writes to views. It depends on setEventBusEnabled(true)
     * in initView so the activity receives events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        String address = event.getAddress();
        // A null or empty address leaves the form and the region fields unchanged.
        if (!TextUtils.isEmpty(address)) {
            // Removes the province, city and area names from the full address so only the street
            // part goes into firstEditText. For example, "ProvCityAreaRoad 5" with province
            // "Prov", city "City" and area "Area" becomes "Road 5". A null part is treated as ""
            // so that replace does not throw.
            address = address.replace(event.getProvince() == null ? "" : event.getProvince(), "").replace(event.getCity() == null ? "" : event.getCity(), "").replace(event.getArea() == null ? "" : event.getArea(), "");
            String cityRes;
            if (event.getCity() != null) {
                // For the four municipality names, the stored city becomes the fixed "市辖区" label
                // instead of the city name. The picker callback applies the same mapping, so both
                // paths store the same city value.
                if ("北京市".equals(event.getCity()) || "天津市".equals(event.getCity()) || "上海市".equals(event.getCity()) || "重庆市".equals(event.getCity())) {
                    cityRes = "市辖区";
                } else {
                    cityRes = event.getCity();
                }
            } else {
                cityRes = "";
            }
            province = event.getProvince();
            city = cityRes;
            district = event.getArea();
            // The joined text is what the save check at the top of the save case looks for.
            String addressRes = province + city + district;
            binding.firstTextView.setText(addressRes);
            binding.firstEditText.setText(address);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("编辑收货地址");
        setEventBusEnabled(true);
        binding.setClickHandler(this);

        // Read before the detail request below, which sends this id as add_id.
        addressId = getIntent().getStringExtra("addressId");
        String aDefault = getIntent().getStringExtra("default");

        //默认:是否默认(0:不是默认，1:默认)
        CheckBox checkBox = findViewById(R.id.checkbox);
        // The listener is attached before setChecked runs. That way the initial check also sets
        // isDefault to "1". If the order were reversed, the box would show as checked while "0"
        // was still sent.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDefault = b ? "1" : "0";
            }
        });
        // Only the exact string "1" checks the box. Anything else, including a missing extra,
        // leaves it unchecked and isDefault at "0".
        if (!TextUtils.isEmpty(aDefault) && "1".equals(aDefault)) {
            checkBox.setChecked(true);
        }

        HashMap<String, String> map = new HashMap<>();
        // Loads the current address; the result goes to EditAddressDetailHandler. The call runs on
        // the computation scheduler, and the result is handled on the main thread.
        RetrofitHelper
                .putParamAndCreate(map, "add_id", addressId, "https://api.shopmall.example/", ApiService.class)
                .getAddressDetail(map)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new EditAddressDetailHandler(this),
                        new EditAddressSilentErrorHandler(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
        // 把用户是否已经同意隐私政策的标记告诉SDK
        TencentMapInitializer.setAgreePrivacy(true);

        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save button's background follows whether the paste box holds any text. It
                // changes only the look; it does not gate saving.
                if (s.toString().length() > ZERO_INDEX){
                    binding.saveTextView.setBackgroundResource(R.drawable.shape_r5_host_bg);
                }else {
                    binding.saveTextView.setBackgroundResource(R.drawable.shape_r5_e2b);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editaddress;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_address_linear://选择省市区
                // Hides the soft keyboard before the picker dialog opens, so the keyboard does not
                // cover it.
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                AddressPickerDialog dialog = new AddressPickerDialog(EditAddressActivity.this);
                dialog.setAddressMode(0);
                dialog.onAddressPickedListener = new AddressPickerListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        String cityRes;
                        // A null city or county becomes "". The province has no such check and is
                        // read directly.
                        if (city != null) {
                            if ("北京市".equals(city.getName()) || "天津市".equals(city.getName()) || "上海市".equals(city.getName()) || "重庆市".equals(city.getName())) {
                                cityRes = "市辖区";
                            } else {
                                cityRes = city.getName();
                            }
                        } else {
                            cityRes = "";
                        }
                        String countyRes;
                        if (county != null) {
                            countyRes = county.getName();
                        } else {
                            countyRes = "";
                        }
                        EditAddressActivity.this.province = province.getName();
                        EditAddressActivity.this.city = cityRes;
                        EditAddressActivity.this.district = countyRes;
                        binding.firstTextView.setText(province.getName() + cityRes + countyRes);
                    }
                };
                dialog.show();
                break;
            case R.id.save_text_view: { //保存

                // Requires a region, set by either the picker or getAddress, before any other
                // field is checked.
                String addressStr = binding.firstTextView.getText().toString().trim();
                if (TextUtils.isEmpty(addressStr)) {
                    ToastUtils.show("请选择省市区");
                    return;
                }

                String name = binding.firstInputField.getText().toString();//收货人
                String number = binding.secondInputField.getText().toString();//联系方式

                String address = binding.firstEditText.getText().toString(); //详细地址
                String detailed = binding.thirdEditText.getText().toString();//门牌号

                // The phone check comes first, so with several fields missing the phone message is
                // the one shown. Any input of 11 or more characters passes; for example, a
                // 10-digit number is rejected.
                if (number.length() < 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToastUtils.show("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(address)){
                    ToastUtils.show("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(address)) {
                    ToastUtils.show("信息不能为空");
                    return;
                }
                // addressId, and the province, city and district fields, go into the map as they
                // stand. They can still be "" if the region text was set without the picker or an
                // event.
                HashMap<String, String> map = new HashMap<>();
                map.put("add_id", addressId);
                map.put("name", name);//联系人
                map.put("tel", number);//电话
                map.put("province", province);//省
                map.put("city", city);//市
                map.put("district", district);//区
                map.put("address", address);//详情地址
                map.put("doorplate", detailed);//门牌号
                // is_default goes to putParamAndCreate together with the map; the result is
                // handled by EditAddressSaveHandler.
                RetrofitHelper
                        .putParamAndCreate(map, "is_default", isDefault, "https://api.shopmall.example/", ApiService.class)
                        .editAddress(map)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new EditAddressSaveHandler(this),
                                new EditAddressErrorHandler(this),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            case R.id.top_linear: //展开收起
                Drawable rightDrawable;
                // The compound assignment flips expanded and then tests the new value. For
                // example, false becomes true, which shows rootLayout with the down arrow; the
                // next click hides it and shows the next arrow.
                if (expanded ^= true) {
                    rightDrawable = ColorCompatHolder.DrawableLoader.getDrawable(this, R.mipmap.ic_down);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    rightDrawable = ColorCompatHolder.DrawableLoader.getDrawable(this, R.mipmap.ic_next);
                    binding.rootLayout.setVisibility(View.GONE);
                }
                binding.secondLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                break;
            case R.id.map_img://地图
                startActivity(new Intent(EditAddressActivity.this, MapActivity.class));
                break;
            case R.id.delete_text_view: { //删除地址
                // The delete request carries only add_id.
                HashMap<String, String> map = ParamMapBuilder.of("add_id", addressId);
                RetrofitClient.create("https://api.shopmall.example/", ApiService.class)
                        .deleteAddress(map)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new EditAddressDeleteHandler(this),
                                new EditAddressEmptyErrorHandler(this),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }

            case R.id.delete_img: //清空粘贴内容
                // Clearing the paste box also switches the save button back to its empty
                // background, through the TextWatcher.
                binding.secondEditText.setText("");
                break;

            case R.id.config_text_view://提交粘贴的文本进行识别
                // Whitespace-only text sends nothing. Otherwise the trimmed text is sent, and the
                // reply goes to EditAddressIdentifyHandler.
                if (binding.secondEditText.getEditableText().toString().trim().length() > 0) {
                    RetrofitClient.create("https://api.shopmall.example/", ApiService.class)
                            .identifyAddress(binding.secondEditText.getEditableText().toString().trim())
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new EditAddressIdentifyHandler(this),
                                    new EditAddressLoadErrorHandler(this),
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer());
                }
                break;
        }
    }
}
