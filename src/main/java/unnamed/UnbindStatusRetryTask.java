package unnamed;

/**
 * Runs a few seconds after an unbind that the bank had not finished yet: the card list is loaded
 * again, so it shows the card's state by then.
 */
public final class UnbindStatusRetryTask implements Runnable {
    public final UnbindCardCallback callback;

    public UnbindStatusRetryTask(UnbindCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishing()) {
            callback.activity.loadBankCardList();
        }
    }
}
