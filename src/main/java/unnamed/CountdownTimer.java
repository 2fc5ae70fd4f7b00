package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of a "get code" button: while running the button is disabled and shows the seconds
 * left; at the end it is enabled again and reads "重新获取".
 */
public class CountdownTimer extends CountDownTimer {

    public final TextView view;

    public CountdownTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
