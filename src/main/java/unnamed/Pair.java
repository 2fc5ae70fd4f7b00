/*
 * Mutable holder for two values of the same type; both fields start null.
 */
package unnamed;

/**
 * 一对同类型的值。
 */
public class Pair<T> {

    public  T first;
    public  T second;

}
