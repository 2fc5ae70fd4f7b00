package unnamed;

/** Joining a zero-price (0元购) round failed: shows the error text. It keeps no state, so one instance serves all. */
public final class ZeroBuyErrorConsumer implements ThrowingConsumer<Throwable> {
    public static final ZeroBuyErrorConsumer INSTANCE = new ZeroBuyErrorConsumer();

    private ZeroBuyErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(error));
    }
}
