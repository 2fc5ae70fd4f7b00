/*
 * Compound view for the goods detail page that shows a days, hours, minutes and seconds countdown
 * in separate text views, plus an optional message line. setCountDown shows the digit container,
 * hides the message and restarts the timer, while setText controls only the message line. On
 * finish it calls action() on the listener, which must be a GoodsDetailCountdownTickListener.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailCountdownTickListener;

import unnamed.CountdownFormatter;

/**
 * 商品详情倒数计时器
 *
 */
public class GoodsDetailCountdownView extends LinearLayout {

    public Context context;

    public TextView daysView;

    public TextView hoursView;
    public TextView minutesView;
    public TextView secondsView;

    public TextView messageView;

    public CountDownTimer timer;
    public LinearLayout container;

    @Override
    public void onFinishInflate () {
        super.onFinishInflate();
    }

    public GoodsDetailCountdownView(Context context) {
        this(context, null);
    }

    public GoodsDetailCountdownView(Context context, AttributeSet a) {
        this(context, a, R.attr.countdownTextStyle);
    }

    public GoodsDetailCountdownView(Context context, AttributeSet a, int defStyleAttr) {
        super(context, a, defStyleAttr);

        this.context = context;

        // Inflated without a parent and then added, so the layout_ attributes on the XML root are
        // ignored and LinearLayout's default params apply.
        View vs = LayoutInflater.from(context).inflate(R.layout.view_goods_detail_count_down_view, null,false);
        addView(vs);

        hoursView = vs.findViewById(R.id.hours_tv);
        minutesView = vs.findViewById(R.id.minutes_tv);
        secondsView = vs.findViewById(R.id.second_tv);
        container = vs.findViewById(R.id.container_ll);
        messageView = vs.findViewById(R.id.message_tv);
        daysView = vs.findViewById(R.id.days_tv);
    }

    /**
     * 设置倒计时毫秒单位
     */
    public void setCountDown(final long totalMilliseconds){
        container.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);

        // 剩余多少秒倒计时
        if (timer != null)
            timer.cancel();

        timer = new CountDownTimer(totalMilliseconds, 1000) {

            public void onTick(long millisUntilFinished) {
                // times[0] to times[3] are used here as days, hours, minutes and seconds.
                // CountdownTextView feeds the same split into its format string.
                String[] times = CountdownFormatter.split(millisUntilFinished / 1000);
                hoursView.setText(times[1]);
                minutesView.setText(times[2]);
                secondsView.setText(times[3]);
                daysView.setText(times[0]);
            }

            // With no listener set, the countdown simply stops, and the digits keep their last
            // tick values.
            public void onFinish() {
                if(null != finishListener) {
                    ((GoodsDetailCountdownTickListener)finishListener).action();
                }
            }
        }.start();
    }

    /**
     * Set through setFinishListener and read only in onFinish, so it can be replaced while a
     * countdown runs.
     */
    public GoodsCountdownFinishListener finishListener;

    public interface GoodsCountdownFinishListener {
    }

    public void setFinishListener(GoodsCountdownFinishListener finishListener) {
        this.finishListener = finishListener;

    }

    //设置默认文字
    public void setText(String content) {
        // Null or empty text hides the message. The digit container's visibility is left as it is,
        // so after setCountDown both can be visible.
        if(TextUtils.isEmpty(content)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(content);
        }
    }
}
