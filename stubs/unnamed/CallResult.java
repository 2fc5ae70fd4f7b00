// Stand-in for the Fuiou pay SDK's request result (not served; renamed into unnamed).
package unnamed;

public class CallResult<T> {
    public boolean success;
    public String message;
    public T data;
}
