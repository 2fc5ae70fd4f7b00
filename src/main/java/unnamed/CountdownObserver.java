package unnamed;

import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The 60-second wait after a code was requested on the set-password screen: the send-code button
 * cannot be tapped while it runs (SendCodeCountdownConsumer shows the seconds left) and offers
 * "获取验证码" again at the end. It stops early when the screen goes away.
 */
public class CountdownObserver implements Observer<Object> {
    public final SetLoginPasswordActivity activity;
    public Disposable disposable;

    public CountdownObserver(SetLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        activity.binding.tvSubmit.setEnabled(false);
    }

    @Override
    public void onNext(Object tick) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        reset();
    }

    @Override
    public void onComplete() {
        reset();
    }

    private void reset() {
        activity.binding.tvSubmit.setEnabled(true);
        activity.binding.tvSubmit.setText("获取验证码");
    }
}
