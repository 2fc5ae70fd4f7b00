/*
 * Callback contract for an operation that delivers one result, an error, completion, or its
 * Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * 接收单个结果的观察者
 */
public interface SingleObserver<T> {

    void onSuccess(T t);
    void onError(Throwable e);
    void onComplete();
    void onSubscribe(Disposable disposable);
}
