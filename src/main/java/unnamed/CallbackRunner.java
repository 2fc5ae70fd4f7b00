/*
 * Runnable that calls invoke on the stored RequestCallback; the client argument is not kept.
 */
package unnamed;

public class CallbackRunner implements Runnable {
    public final RequestCallback callback;

    public CallbackRunner(com.fuiou.pay.lib.httplibrary.okhttp.a client, RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.invoke();
    }
}
