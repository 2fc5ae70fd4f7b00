package unnamed;

import com.example.shopcode.activity.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The 60-second wait after an SMS code was requested on the login screen: the send-code view
 * shows the seconds left and cannot be tapped; at the end it offers "获取验证码" again.
 */
public class CountdownSubscriber implements Observer<Object> {
    public final LoginActivity activity;
    public Disposable disposable;

    public CountdownSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        activity.mBinding.sendCodeView.setEnabled(false);
    }

    @Override
    public void onNext(Object seconds) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            disposable.dispose();
            return;
        }
        activity.mBinding.sendCodeView.setText(seconds + "s");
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
        activity.mBinding.sendCodeView.setEnabled(true);
        activity.mBinding.sendCodeView.setText("获取验证码");
    }
}
