// Stand-in for the Fuiou pay SDK's request callback (not served; renamed into unnamed).
package unnamed;

public interface ResultCallback<T> {
    void callBack(CallResult<T> response);
}
