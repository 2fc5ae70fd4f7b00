/*
 * Shows one zero-price draw item passed in as a serialized argument: cover, title, price,
 * struck-through original price, stock, and a status line chosen from the item's seckill type and
 * participation state. Seckill type 1, and type 0 with participation "0", start a once-per-second
 * timer whose task counts elapsed seconds into a field of the fragment; onStop cancels that timer.
 * A click either submits participation, which is allowed only in the open and not-yet-joined
 * state, or opens the detail screen with the product and seckill ids.
 */
package com.example.shopcode.activity.goods.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.example.shopcode.beans.MiaoTimeBean;
import com.example.shopcode.beans.ZeroBuyGoodsEntity;
import com.example.shopcode.databinding.FragmentZeroBuyBinding;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiService;
import unnamed.CallbackDispatcher2;
import unnamed.LogBuilder;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ZeroBuyErrorConsumer;

public class ZeroBuyFragment extends BaseFragment<FragmentZeroBuyBinding> implements View.OnClickListener {

    /**
     * The click listener is bound only after this is non-null, and onClick relies on that.
     */
    public ZeroBuyGoodsEntity.Info goodsInfo;
    public static final int DEFAULT_VALUE = 0;

    public List<MiaoTimeBean> miaoTimes = new ArrayList<>();
    /**
     * At most one timer is kept: each start cancels the previous one, and onStop cancels and
     * clears it.
     */
    public Timer timer;
    /**
     * Seconds counted by the timer task; it lives on the fragment, so starting a new task does not
     * reset it.
     */
    public int cost = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zero_buy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActionBarVisible(false);

        if (getArguments() != null) {
            goodsInfo = (ZeroBuyGoodsEntity.Info) getArguments().getSerializable("data");
        }

        // Without an item nothing is bound, including the click listener.
        if (goodsInfo == null) {
            return;
        }

        binding.setClickListener(this);

        Glide.with(getContext()).load(goodsInfo.getPhoto_x()).into(binding.ivCover);
        binding.tvTitle.setText(goodsInfo.getPro_name());
        binding.tvPrice.setText(LogBuilder.of("价格：¥").append(goodsInfo.getPrice()).toString());
        binding.tvOriginalPrice.setText(LogBuilder.of("¥").append(goodsInfo.getPro_price()).toString());
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through.
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvStock.setText(String.valueOf(goodsInfo.getStock()));

        if (goodsInfo.getSeckill_type() == 1) {
            binding.tvTimeTip.setText(LogBuilder.of("距离开始还有 ").append(goodsInfo.getStart_time()).toString());
            binding.tvStatus.setText("未开始");
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // First tick after 100 ms, then one tick every 1000 ms on the timer's own thread.
            timer.schedule(new CountdownTask(), 100, 1000);
        } else if (goodsInfo.getSeckill_type() == 0) {
            // Participation state arrives as a string. "0" (not joined) keeps a countdown to the
            // end. "1" to "4" show the user's code with joined, not won, won or claimed. Any other
            // value leaves both texts as they were.
            switch (goodsInfo.getIs_partake()) {
                case "0":
                    binding.tvTimeTip.setText(LogBuilder.of("距离结束还有 ").append(goodsInfo.getEnd_time()).toString());
                    binding.tvStatus.setText("已开始");
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new CountdownTask(), 100, 1000);
                    break;
                case "1":
                    binding.tvTimeTip.setText(LogBuilder.of("我的参与码：").append(goodsInfo.getCdk()).toString());
                    binding.tvStatus.setText("已参与");
                    break;
                case "2":
                    binding.tvTimeTip.setText(LogBuilder.of("我的参与码：").append(goodsInfo.getCdk()).toString());
                    binding.tvStatus.setText("未中奖");
                    break;
                case "3":
                    binding.tvTimeTip.setText(LogBuilder.of("我的参与码：").append(goodsInfo.getCdk()).toString());
                    binding.tvStatus.setText("已中奖");
                    break;
                case "4":
                    binding.tvTimeTip.setText(LogBuilder.of("我的参与码：").append(goodsInfo.getCdk()).toString());
                    binding.tvStatus.setText("已领取");
                    break;
            }
        } else if (goodsInfo.getSeckill_type() == 2) {
            binding.tvStatus.setText("已结束");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_part_account) {
            // Re-checks the state that showed the end countdown, so only an open item the user has
            // not joined is submitted. The request runs on the computation scheduler, and its
            // result arrives on the main thread.
            if (goodsInfo.getSeckill_type() == 0 && "0".equals(goodsInfo.getIs_partake())) {
                RetrofitClient.create("https://api.shop.example/", ApiService.class)
                        .partSeckill(goodsInfo.getId())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new CallbackDispatcher2(this), ZeroBuyErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        } else if (v.getId() == R.id.iv_cover || v.getId() == R.id.tv_title) {
            Intent intent = new Intent(getActivity(), ZeroBuyDetailActivity.class);
            intent.putExtra("product_id", goodsInfo.getProduct_id());
            intent.putExtra("seckill_id", goodsInfo.getId());
            requireActivity().startActivity(intent);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * @category 倒计时任务
     */
    public class CountdownTask extends TimerTask {

        /**
         * Index of the first entry in miaoTimes not yet handled; it only moves forward, so each
         * entry is handled once.
         */
        public int dispatchedIndex;

        public final void dispatchDueTimes() {
            // Handles every entry whose time has been reached, assuming miaoTimes is sorted by
            // time. For example, with cost 5 and times 3, 5, 8, the first two are handled and the
            // loop stops at 8.
            while (dispatchedIndex < miaoTimes.size() && cost >= miaoTimes.get(dispatchedIndex).getTime()) {
                final MiaoTimeBean bean = miaoTimes.get(dispatchedIndex);
                dispatchedIndex++;
                if (bean.getType() != 0) {
                    bean.getType();
                }
                binding.tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }

        @Override
        public void run() {
            try {
                cost++;//每秒加一
                dispatchDueTimes();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
