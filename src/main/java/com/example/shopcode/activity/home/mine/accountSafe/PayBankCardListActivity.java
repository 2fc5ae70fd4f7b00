/*
 * Lists the user's payment bank cards, which come from the pay-channel status endpoint for
 * "zx_app". initView must have set emptyLayout and bankCardAdapter before loadBankCardList's reply
 * arrives, because the success callback writes to both. The confirm button opens a web page at the
 * URL of the "ahbankpay" channel taken from the last loaded status, and each row's unbind button
 * opens a bottom popup for that card. A BindCardSuccessEvent only sets needRefresh, and the next
 * onResume reloads the list once.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.accountSafe.adapter.BankCardListAdapter;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayChannelStatusEntity;
import com.example.shopcode.databinding.ActivityPayBankListBinding;
import com.example.shopcode.event.BindCardSuccessEvent;
import com.example.shopcode.popup.UnbindBankCardPopup;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiService;
import unnamed.HighlightTextBuilder;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;
import unnamed.UnbindCardCallback;

@Route(path = "/pay/bankcard/list")
public class PayBankCardListActivity extends BaseActivity<ActivityPayBankListBinding> implements View.OnClickListener {

    public LinearLayout emptyLayout;
    public BankCardListAdapter bankCardAdapter;
    /**
     * Data from the last successful load. It stays null until a load succeeds, and while it is
     * null the confirm button reloads instead of navigating.
     */
    public PayChannelStatusEntity.PayChannelStatus payChannelStatus;
    /**
     * Set by the bind-success event and cleared in onResume, so the reload waits until this screen
     * is resumed.
     */
    public boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_bank_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        loadBankCardList();
    }

    /**
     * Fetches on the computation scheduler and handles the reply on the main thread. Code 1
     * updates the title, support text, list and empty view, and any other code only shows the
     * server message.
     */
    public final void loadBankCardList() {
        RetrofitBuilder.getInstance().withBaseUrl("https://api.shop.example/").create(ApiService.class).getPayChannelStatus("zx_app")
                .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread()).subscribe(
                        body -> {
                            if (body.getCode() == 1) {
                                payChannelStatus = body.getData();
                                if (body.getData().getCard_list().size() > 0) {
                                    String text = "支付银行卡(" + body.getData().getCard_list().size() + ")";
                                    // Highlight the card count: colour and size from index 5 to the end
                                    HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(text);
                                    // For two cards the text is 支付银行卡(2), whose first five
                                    // characters come before the bracket at index 5, so the colour
                                    // and size spans cover "(2)".
                                    builder.colorStarts = new int[]{5};
                                    builder.colorEnds = new int[]{text.length()};
                                    builder.colors = new int[]{getColor(R.color.main_color)};
                                    builder.textSizes = new int[]{(int) getResources().getDimension(R.dimen.sp_16)};
                                    builder.sizeStarts = new int[]{5};
                                    builder.sizeEnds = new int[]{text.length()};
                                    SpannableString title = builder.build();
                                    actionBarBinding.toolbarTitle.setText(title);
                                } else {
                                    setTitle("支付银行卡");
                                }
                                binding.titleText.setText(body.getData().getService_support());
                                bankCardAdapter.setList(body.getData().getCard_list());
                                // The empty placeholder and the list are shown as opposites, based
                                // on the same card list just given to the adapter.
                                if (body.getData().getCard_list().size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.show(body.getMsg());
                            }
                        }, e -> {
                            // Load failures are ignored
                        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setEventBusEnabled(true);
        setTitle("支付银行卡");
        // Fills the empty-state view with this screen's own text and image.
        emptyLayout = findViewById(R.id.empty_pay_bank_layout);
        TextView text = findViewById(R.id.empty_tv);
        text.setText("暂无支付银行卡");
        ImageView image = findViewById(R.id.iv);
        image.setBackgroundResource(R.drawable.ic_empty_bankcard);
        binding.setClickHandler(this);
        binding.bankList.setLayoutManager(new LinearLayoutManager(this));
        bankCardAdapter = new BankCardListAdapter(new ArrayList<>());
        binding.bankList.setAdapter(bankCardAdapter);
        // Only a row's unbind button reacts. It opens a popup at the bottom for that row's card,
        // with an UnbindCardCallback tied to this activity.
        bankCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.unbind_btn) {
                UnbindBankCardPopup unbindBankCardPopup = new UnbindBankCardPopup(this, bankCardAdapter.getData().get(position), new UnbindCardCallback(this));
                unbindBankCardPopup.setPopupGravity(Gravity.BOTTOM);
                unbindBankCardPopup.showPopupWindow();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            // Without loaded status there is no channel list to read a URL from, so the click only
            // retries the load.
            if (payChannelStatus == null) {
                loadBankCardList();
                return;
            }
            // If no sort entry has the channel "ahbankpay", url stays empty and the web page still
            // opens with it; the first match wins.
            String url = "";
            for (int i = 0; i < payChannelStatus.getSort().size(); i++) {
                String channel = payChannelStatus.getSort().get(i).getChannel();
                if ("ahbankpay".equals(channel)) {
                    url = payChannelStatus.getSort().get(i).getUrl();
                    break;
                }
            }
            Intent intent = new Intent(PayBankCardListActivity.this, ActiveWebH5Activity.class);
            intent.putExtra("page_name", "添加支付银行卡");
            intent.putExtra("hide_kb", true);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Only marks the list as stale; the actual reload is left to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardSuccessEvent(BindCardSuccessEvent event) {
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag before loading, so one event leads to one reload even across later
        // resumes.
        if (needRefresh) {
            needRefresh = false;
            loadBankCardList();
        }
    }
}
