package unnamed;

/** A request callback of the Fuiou pay HTTP client, run later by {@link CallbackRunner}. */
public interface RequestCallback {
    void invoke();
}
