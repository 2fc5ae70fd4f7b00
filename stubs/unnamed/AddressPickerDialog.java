// Stand-in for AndroidPicker's AddressPicker (not served; renamed into unnamed): a dialog with linked province / city / county wheels.
// Like the library's default loader it reads the asset "china_address.json" (an array of
// {code, name, city: [{code, name, area: [{code, name}]}]}); without that asset the wheels are empty.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog extends Dialog {
    /** AddressMode.PROVINCE_CITY_COUNTY: three wheels. */
    public static final int PROVINCE_CITY_COUNTY = 0;
    /** AddressMode.PROVINCE_CITY: province and city only. */
    public static final int PROVINCE_CITY = 1;

    public AddressPickerListener onAddressPickedListener;

    private final Activity activity;
    private int addressMode = PROVINCE_CITY_COUNTY;
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPickerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    @Override
    public void show() {
        if (provinceWheel == null) {
            build();
        }
        super.show();
    }

    private void build() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        provinces.addAll(loadProvinces());

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        TextView title = barButton("请选择所在地区");
        TextView ok = barButton("确定");
        title.setTextColor(Color.parseColor("#333333"));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // The wheels here are platform NumberPicker widgets, unlike AndroidPicker, whose address
        // picker draws them with its own wheel view class.
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (addressMode == PROVINCE_CITY) {
            countyWheel.setVisibility(android.view.View.GONE);
        }
        root.addView(wheels);

        setValues(provinceWheel, names(provinces));
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onProvinceChanged());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onCityChanged());
        onProvinceChanged();

        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            if (onAddressPickedListener != null && !provinces.isEmpty()) {
                ProvinceEntity province = provinces.get(provinceWheel.getValue());
                CityEntity city = pick(province.getCityList(), cityWheel.getValue());
                CountyEntity county = addressMode == PROVINCE_CITY || city == null ? null : pick(city.getCountyList(), countyWheel.getValue());
                onAddressPickedListener.onAddressPicked(province, city, county);
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barButton(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.parseColor("#FF4444"));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void onProvinceChanged() {
        List<CityEntity> cities = provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceWheel.getValue()).getCityList();
        setValues(cityWheel, names(cities));
        onCityChanged();
    }

    private void onCityChanged() {
        List<CityEntity> cities = provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceWheel.getValue()).getCityList();
        CityEntity city = pick(cities, cityWheel.getValue());
        setValues(countyWheel, names(city == null ? new ArrayList<CountyEntity>() : city.getCountyList()));
    }

    private static <T> T pick(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static List<String> names(List<? extends com.github.gzuliyujiang.wheelpicker.entity.AddressEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (com.github.gzuliyujiang.wheelpicker.entity.AddressEntity entity : list) {
                names.add(entity.getName());
            }
        }
        return names;
    }

    private static void setValues(NumberPicker wheel, List<String> values) {
        // The displayed values must be replaced while the range still fits both old and new lists.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        wheel.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        wheel.setValue(0);
    }

    private List<ProvinceEntity> loadProvinces() {
        List<ProvinceEntity> result = new ArrayList<>();
        try (InputStream in = activity.getAssets().open("china_address.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString("code"));
                province.setName(p.optString("name"));
                JSONArray cityArray = p.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString("code"));
                    city.setName(c.optString("name"));
                    JSONArray areaArray = c.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        JSONObject a = areaArray.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(a.optString("code"));
                        county.setName(a.optString("name"));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                result.add(province);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
