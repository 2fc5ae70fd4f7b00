package com.example.shopcode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.activity.home.mine.AddAddressActivity;
import com.example.shopcode.activity.home.mine.EditAddressActivity;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.event.UpdateAddressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

/** K1 address list, K2 add / edit / identify. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestSupport {

    /** Logs the phone in through the server's SMS-code login and stores the token as the app's login does. */
    static ShopState.User login(ShopServer server, String phone) throws Exception {
        call(server, "login/loginTel?phone=" + phone);
        String answer = call(server, "login/verifyCode?phone=" + phone + "&code=" + server.state.smsCode(phone));
        String token = answer.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        LoginManager.getInstance().saveToken(token);
        return server.state.user(token);
    }

    private static String call(ShopServer server, String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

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

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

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

        row(list, 1).findViewById(R.id.set_default_btn).performClick();
        settle(() -> user.addresses.get(1).isDefault && "李四".equals(page.addresses.get(0).getName()));
        row(list, 2).findViewById(R.id.btn_add_address).performClick();
        settle(() -> page.addresses.size() == 2);
        assertEquals(2, user.addresses.size());

        EventBus.getDefault().register(this);
        MyAddressActivity choose = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        settle(() -> choose.recyclerView.getChildCount() == 2);
        row(choose.recyclerView, 1).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(1, chosen.size());
        assertEquals(1, chosen.get(0).getSelectPos());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void pastedTextIsIdentifiedAndSaved() throws Exception {
        ShopState.User user = login(server, "13900000002");
        AddAddressActivity page = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        page.binding.identifyEdit.setText("李雷 13812345678 浙江省杭州市西湖区文三路100号");
        page.binding.identifyButton.performClick();
        settle(() -> page.binding.phoneEdit.length() > 0);
        assertEquals("李雷", page.binding.nameEdit.getText().toString());
        assertEquals("浙江省杭州市西湖区", page.binding.regionText.getText().toString());
        page.binding.doorplateEdit.setText("3楼");
        page.binding.btnAddSave.performClick();
        settle(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ShopState.Address saved = user.addresses.get(0);
        assertEquals("文三路100号", saved.address);
        assertEquals("西湖区", saved.district);
        assertEquals("3楼", saved.doorplate);
    }

    @Test
    public void editSavesAndDeleteRemoves() throws Exception {
        ShopState.User user = login(server, "13900000003");
        address(user, 7, "张三", true);
        Intent intent = new Intent().putExtra("addressId", "7").putExtra("default", "1");
        EditAddressActivity page = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        settle(() -> page.binding.firstInputField.length() > 0);
        assertEquals("浙江省杭州市西湖区", page.binding.firstTextView.getText().toString());
        page.binding.firstInputField.setText("张三丰");
        page.binding.saveTextView.performClick();
        settle(page::isFinishing);
        assertEquals("张三丰", user.addresses.get(0).name);
        assertTrue(user.addresses.get(0).isDefault);

        EditAddressActivity again = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        again.findViewById(R.id.delete_text_view).performClick();
        settle(again::isFinishing);
        assertTrue(user.addresses.isEmpty());
    }
}
