/*
 * Screen that lists the user's saved addresses. It fetches the list from the API in initData and
 * again on every onResume, refilling the shared addresses list the adapter was built on. The
 * "type" intent extra sets how an add or edit result is handled. In mode 0 the list is simply
 * reloaded. In any other mode the returned address is moved to the top, the list goes out in an
 * UpdateAddressEvent and the screen closes. The add button, row taps and row buttons are handled
 * by listener classes that receive this activity.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.adapter.MyAddressRecycleViewAdapter;
import com.example.shopcode.beans.AddAddressEntity;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.AddressListParentBean;
import com.example.shopcode.databinding.ActivityMyaddressBinding;
import com.example.shopcode.event.UpdateAddressEvent;
import com.google.gson.JsonSyntaxException;
import com.soltenor.junelibrary.base.BaseActivity;
import com.xiaomi.R;

import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressAddClickListener;
import unnamed.AddressItemChildClickListener;
import unnamed.AddressItemClickListener;
import unnamed.ApiService;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.MainThreadScheduler;
import unnamed.SchedulerHolder;
import unnamed.RetrofitBuilder;

@Route(path = "/my/address")
public class MyAddressActivity extends BaseActivity<ActivityMyaddressBinding> {
    public RecyclerView recyclerView;
    public Button addButton;
    public MyAddressRecycleViewAdapter adapter;
    /**
     * The adapter in initView is built on this same instance. loadAddressList clears and refills
     * it rather than replacing it, so notifyDataSetChanged redraws the new contents.
     */
    public List<AddressBean> addresses = new ArrayList<>();
    public RelativeLayout emptyLayout;

    /**
     * Management mode. Any other "type" value makes a returned address go back to callers through
     * UpdateAddressEvent, after which the screen finishes.
     */
    public static final int defaultType = 0;
    public int selectedPosition = -1;
    public int type;
    /**
     * Taken from the "no_click_id" extra. A returned address with this id causes a reload instead
     * of being passed back.
     */
    public String noClickId;
    public boolean clickable = true;


    @Override
    public void initData() {

        loadAddressList();
    }

    /**
     * The request runs on the computation scheduler. Both callbacks run on the main thread because
     * they touch views and the adapter.
     */
    public final void loadAddressList() {
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.shop.example/")
                .create(ApiService.class)
                .getAddressIndex()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   final AddressListParentBean addressListBean = (AddressListParentBean) o;

                                   // Code 1 means success. Any other code shows the server message
                                   // as a toast and leaves the current rows as they are.
                                   if (addressListBean.getCode() == 1) {
                                       try {
                                           if (addressListBean.getCode() == 1) {
                                               final List<AddressBean> addressBeanList = addressListBean.getContent();
                                               addresses.clear();
                                               addresses.addAll(addressBeanList);
                                               // The empty layout follows the refilled list. For
                                               // example, 0 addresses makes it VISIBLE and 3
                                               // addresses makes it GONE.
                                               if (addresses == null || addresses.size() == 0) {
                                                   emptyLayout.setVisibility(View.VISIBLE);
                                               } else {
                                                   emptyLayout.setVisibility(View.GONE);
                                               }
                                               adapter.notifyDataSetChanged();
                                           } else {
                                               addresses.clear();
                                               adapter.notifyDataSetChanged();
                                               emptyLayout.setVisibility(View.VISIBLE);
                                           }
                                       } catch (IllegalStateException e) {
                                           e.printStackTrace();
                                       } catch (JsonSyntaxException e) {
                                           e.printStackTrace();
                                       }

                                   } else {
                                       ToastUtils.show(addressListBean.getMsg());
                                   }
                               }
                           }
                        , new ThrowingConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Network or parse failures arrive here and cause no visible
                                // change.
                                final Throwable throwable = (Throwable) o;
                            }
                        }
                        , Functions.EMPTY_ACTION
                        , Functions.emptyConsumer());


    }

    @Override
    public void initView() {
        setTitle(getString(R.string.title_my_address));
        // When no "type" extra is passed, the default of 0 applies, which gives the reload-only
        // result handling.
        type = getIntent().getIntExtra("type", defaultType);
        noClickId = getIntent().getStringExtra("no_click_id");
        clickable = getIntent().getBooleanExtra("click", true);


        recyclerView = findViewById(R.id.recyclerView_myaddress);
        addButton = findViewById(R.id.add_address);
        ImageView back = findViewById(R.id.edit_btn);
        Button addAddress = findViewById(R.id.btn_add_address);
        emptyLayout = findViewById(R.id.empty_layout);


        // The adapter holds the shared addresses list, so refills in loadAddressList show up
        // without calling setList.
        adapter = new MyAddressRecycleViewAdapter(addresses);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        addButton.setOnClickListener(new AddressAddClickListener(this));
        // Taps on these child views in each row go to AddressItemChildClickListener rather than to
        // the row click listener.
        adapter.addChildClickViewIds(R.id.edit_btn, R.id.btn_add_address, R.id.set_default_btn);
        adapter.setOnItemClickListener(new AddressItemClickListener(this));
        adapter.setOnItemChildClickListener(new AddressItemChildClickListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled here. Other results change nothing in this
        // method, although onResume still reloads the list.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (type == defaultType) {
                loadAddressList();
            } else {
                // The result Intent must be non-null and must carry an AddAddressEntity.AddAddress
                // under "address", because getId is called on it straight away.
                final AddAddressEntity.AddAddress addressBean = (AddAddressEntity.AddAddress) data.getSerializableExtra("address");
                // If the returned address matches noClickId, the list is reloaded and the screen
                // stays open instead of passing the address back.
                if (!TextUtils.isEmpty(noClickId)&&noClickId.equals(addressBean.getId())){
                    loadAddressList();
                    return;
                }
                // Removes the old row with the same id so the returned address appears only once.
                // The break stops after the first match.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getId().equals(addressBean.getId())) {
                        adapter.removeAt(i);
                        break;
                    }
                }
                // Copies the returned entity field by field into the bean type the adapter holds.
                AddressBean myAddressBean = new AddressBean();
                myAddressBean.setId(addressBean.getId());
                myAddressBean.setName(addressBean.getName());
                myAddressBean.setTel(addressBean.getTel());
                myAddressBean.setSheng(addressBean.getSheng());
                myAddressBean.setAddress(addressBean.getAddress());
                myAddressBean.setIs_default(addressBean.getIs_default());
                myAddressBean.setDoorplate(addressBean.getDoorplate());

                // Insert at the top, shifted by one when a header is present
                adapter.getData().add(0, myAddressBean);
                adapter.notifyItemInserted((adapter.hasHeaderLayout() ? 1 : 0) + 0);
                // When the list has just gone from 0 to 1 item, a full refresh is issued on top of
                // the insert notification.
                if (adapter.getData().size() == 1) adapter.notifyDataSetChanged();
                // Subscribers receive the list with the returned address first, along with the
                // current type and 0. The screen then closes.
                EventBus.getDefault().post(new UpdateAddressEvent(adapter.getData(), type, 0));
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation posts the current rows with type 0, after super.onBackPressed has
        // started finishing the screen.
        EventBus.getDefault().post(new UpdateAddressEvent(adapter.getData(), 0, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, so changes made on other screens show up.
        loadAddressList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaddress;
    }
}
