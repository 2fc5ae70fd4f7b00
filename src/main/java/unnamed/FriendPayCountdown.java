package unnamed;

import android.os.CountDownTimer;

import com.example.shopcode.activity.order.FriendPayActivity;
import com.example.shopcode.databinding.ActivityFriendPayBinding;

/**
 * Payment countdown of the friend-pay page: each tick shows the time left as minutes and seconds
 * (125 s shows "剩余付款时间：2分5秒"); at the end the order has timed out.
 */
public class FriendPayCountdown extends CountDownTimer {
    public final FriendPayActivity activity;

    public FriendPayCountdown(FriendPayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        ((ActivityFriendPayBinding) activity.binding).countdownText.setText("剩余付款时间：" + seconds / 60 + "分" + seconds % 60 + "秒");
    }

    @Override
    public void onFinish() {
        ((ActivityFriendPayBinding) activity.binding).countdownText.setText("订单已超时");
    }
}
