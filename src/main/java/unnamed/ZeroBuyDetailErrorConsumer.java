package unnamed;

/** Loading a zero-price (0元购) goods detail failed: shows the error text. It keeps no state, so one instance serves all. */
public final class ZeroBuyDetailErrorConsumer implements ThrowingConsumer<Throwable> {
    public static final ZeroBuyDetailErrorConsumer INSTANCE = new ZeroBuyDetailErrorConsumer();

    private ZeroBuyDetailErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(error));
    }
}
