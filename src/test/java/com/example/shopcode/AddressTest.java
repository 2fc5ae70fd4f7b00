/*
 * Drives the address screens under Robolectric against an in-process test server. Each test logs
 * in a fresh phone number, seeds that user's addresses straight into the server state, opens the
 * real activities and acts on their views. It then checks both the screens and the server state.
 * In pick mode, chosen addresses are posted through EventBus, so the test registers itself only
 * around those steps and collects each UpdateAddressEvent in chosen.
 */
package com.example.shopcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.activity.goods.MapActivity;
import com.example.shopcode.activity.home.mine.AddAddressActivity;
import com.example.shopcode.activity.home.mine.EditAddressActivity;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.event.UpdateAddressEvent;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.result.Poi;
import com.tencent.map.geolocation.TencentLocationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import shopserver.ShopState;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** K1 address list, K2 add / edit / identify / map pick. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestSupport {

    /** Logs the phone in through the server's SMS-code login and stores the token as the app's login does. */
    static ShopState.User login(ShopServer server, String phone) throws Exception {
        // The first request makes the server issue an SMS code. The second logs in with the code
        // the server state recorded for that phone.
        call(server, "login/loginTel?phone=" + phone);
        String answer = call(server, "login/verifyCode?phone=" + phone + "&code=" + server.state.smsCode(phone));
        // Pulls the hex token out of the JSON reply, e.g. a reply containing "token":"ab12" yields
        // ab12. Saving it through LoginManager makes the app's later requests carry it, and the
        // server resolves the user from the same token.
        String token = answer.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        LoginManager.getInstance().saveToken(token);
        return server.state.user(token);
    }

    private static String call(ShopServer server, String path) throws Exception {
        // A plain GET; the whole reply body is read and decoded as UTF-8.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Adds the address directly to the server's list for that user, so each test starts from a
     * known set. Only id, name and the default flag vary between calls.
     */
    static ShopState.Address address(ShopState.User user, int id, String name, boolean isDefault) {
        ShopState.Address a = new ShopState.Address();
        a.id = id;
        a.name = name;
        a.tel = "13800000000";
        a.province = "浙江省";
        a.city = "杭州市";
        a.district = "西湖区";
        a.address = "文三路1号";
        a.doorplate = "2楼";
        a.isDefault = isDefault;
        user.addresses.add(a);
        return a;
    }

    /**
     * The row must already be bound, or the holder is null. Callers therefore settle on the child
     * count first.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Filled by onChosen only while this test is registered with EventBus.
     */
    private final List<UpdateAddressEvent> chosen = new ArrayList<>();

    @Subscribe
    public void onChosen(UpdateAddressEvent event) {
        chosen.add(event);
    }

    @Test
    public void chooseSetDefaultAndDeleteAddresses() throws Exception {
        ShopState.User user = login(server, "13900000001");
        address(user, 1, "张三", true);
        address(user, 2, "李四", false);
        address(user, 3, "王五", false);
        MyAddressActivity page = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        RecyclerView list = page.recyclerView;
        settle(() -> list.getChildCount() == 3);

        // Making the second address the default moves it to the top of the page's list. Its server
        // record is flagged too.
        row(list, 1).findViewById(R.id.set_default_btn).performClick();
        settle(() -> user.addresses.get(1).isDefault && "李四".equals(page.addresses.get(0).getName()));
        // This row button removes the address, so the page list and the server list both drop to
        // two.
        row(list, 2).findViewById(R.id.btn_add_address).performClick();
        settle(() -> page.addresses.size() == 2);
        assertEquals(2, user.addresses.size());

        EventBus.getDefault().register(this);
        // no_click_id "2" marks the address with id 2 as not choosable. Because that address is
        // now the default, it is row 0 here.
        MyAddressActivity choose = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("type", 1).putExtra("no_click_id", "2")).setup().get();
        settle(() -> choose.recyclerView.getChildCount() == 2);
        row(choose.recyclerView, 0).performClick(); // the address already used elsewhere: refused
        assertTrue(chosen.isEmpty() && !choose.isFinishing());
        row(choose.recyclerView, 1).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(1, chosen.size());
        // selectPos is the index of the tapped row within the event's address list.
        assertEquals(1, chosen.get(0).getSelectPos());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void addWithPasteAndMapPickIsChosenAtOnce() throws Exception {
        ShopState.User user = login(server, "13900000002");
        address(user, 1, "张三", true);
        EventBus.getDefault().register(this);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        settle(() -> list.recyclerView.getChildCount() == 1);
        // The add page is opened for a result; its intent is kept so the result can be fed back to
        // this list later.
        list.addButton.performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity page = Robolectric.buildActivity(AddAddressActivity.class, open).setup().get();
        // Identify parses pasted text into name, phone and region; the test waits until the phone
        // field has been filled.
        page.binding.identifyEdit.setText("李雷 13812345678 浙江省杭州市西湖区文三路100号");
        page.binding.identifyButton.performClick();
        settle(() -> page.binding.phoneEdit.length() > 0);
        assertEquals("李雷", page.binding.nameEdit.getText().toString());

        // the map: the device's fix and two places near it, as the location and search services would give them
        TencentLocationManager.handFix(30.2800, 120.1200, 20);
        TencentSearch.handPlaces(new Poi("东部软件园", "浙江省杭州市西湖区文三路90号", 30.2806, 120.1215, "浙江省", "杭州市", "西湖区"),
                new Poi("黄龙体育中心", "浙江省杭州市西湖区黄龙路1号", 30.2760, 120.1290, "浙江省", "杭州市", "西湖区"));
        // The permission is granted before the map opens, so the page can use the handed fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page.binding.ivMap.performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        settle(() -> map.addressList.getChildCount() == 2);
        // Pressing confirm with no place picked leaves the map open.
        map.actionBarBinding.textRight.callOnClick(); // nothing picked yet: stays
        assertTrue(!map.isFinishing());
        // Picking the second place fills the region from its province, city and district. The
        // detail field gets the street part after the region followed by the place name, giving
        // 黄龙路1号黄龙体育中心.
        row(map.addressList, 1).performClick();
        settle(() -> map.selectedAddress != null);
        map.actionBarBinding.textRight.callOnClick();
        assertTrue(map.isFinishing());
        assertEquals("浙江省杭州市西湖区", page.binding.regionText.getText().toString());
        assertEquals("黄龙路1号黄龙体育中心", page.binding.detailAddressEdit.getText().toString());

        // A ten-digit number is refused with a toast before anything is sent.
        page.binding.phoneEdit.setText("1381234567");
        page.binding.btnAddSave.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        page.binding.phoneEdit.setText("13812345678");
        // Saving as default clears the default flag of the earlier address on the server.
        page.binding.defaultSwitch.setChecked(true);
        page.binding.btnAddSave.performClick();
        settle(page::isFinishing);
        ShopState.Address saved = user.addresses.get(1);
        assertEquals("黄龙路1号黄龙体育中心", saved.address);
        assertEquals("13812345678", saved.tel);
        assertTrue(saved.isDefault && !user.addresses.get(0).isDefault);

        // Feeding the add page's result to the pick-mode list makes it post the new address as
        // chosen and finish. The event then carries both addresses, with selectPos on the new one.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        EventBus.getDefault().unregister(this);
        assertEquals("李雷", chosen.get(0).getAddressBeans().get(chosen.get(0).getSelectPos()).getName());
        assertEquals(2, chosen.get(0).getAddressBeans().size());
        assertTrue(list.isFinishing());
    }

    @Test
    public void editSavesAndDeleteRemoves() throws Exception {
        ShopState.User user = login(server, "13900000003");
        address(user, 7, "张三", true);
        address(user, 8, "李四", false);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        settle(() -> list.recyclerView.getChildCount() == 2);
        row(list.recyclerView, 0).findViewById(R.id.edit_btn).performClick();
        // The same intent opens the edit page a second time for the delete step below.
        Intent intent = shadowOf(list).getNextStartedActivity();
        EditAddressActivity page = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        // firstInputField holds the name and fills once the address has loaded.
        settle(() -> page.binding.firstInputField.length() > 0);
        assertEquals("浙江省杭州市西湖区", page.binding.firstTextView.getText().toString());
        // "139" is too short for a phone, so save only shows the toast.
        page.binding.secondInputField.setText("139");
        page.binding.saveTextView.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.select_address_linear).performClick();
        // The region picker dialog's content view. Setting the third picker of its second child to
        // 1 and tapping the third view of its first child confirms the region read back below.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("北京市市辖区朝阳区", page.binding.firstTextView.getText().toString());
        page.binding.secondInputField.setText("13911112222");
        page.binding.firstInputField.setText("张三丰");
        page.binding.saveTextView.callOnClick(); // past the button's double-tap guard
        settle(page::isFinishing);
        assertEquals("张三丰", user.addresses.get(0).name);
        // City and district are stored separately on the server, and the region change reaches
        // both.
        assertEquals("13911112222 朝阳区 市辖区", user.addresses.get(0).tel + " " + user.addresses.get(0).district + " " + user.addresses.get(0).city);
        assertTrue(user.addresses.get(0).isDefault);

        // A fresh edit page on the same intent loads the edited address. Deleting it leaves 李四,
        // which the assertions expect the server to have made the default.
        EditAddressActivity again = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        again.findViewById(R.id.delete_text_view).performClick();
        settle(again::isFinishing);
        assertEquals("李四", user.addresses.get(0).name);
        assertTrue(user.addresses.size() == 1 && user.addresses.get(0).isDefault);
    }
}
