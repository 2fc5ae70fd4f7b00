package unnamed;

/**
 * 抽象数据源实现类
 * 基于可订阅数据源接口实现
 */
public abstract class AbstractSource<T> implements SubscribableSource<T> {
    /**
     * 订阅观察者
     * @param observer SourceObserver<? super T> 观察者对象
     * @throws NullPointerException 如果订阅过程中出现空指针 
     * @throws NullPointerException 如果订阅过程中抛出其他异常（包装后）
     */
    @Override
    public final void subscribe(SourceObserver<? super T> observer) {
        // Callers only ever see a NullPointerException from subscribe.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable t) {
            // Fatal throwables go through throwIfFatal, and others are wrapped with the cause
            // kept.
            ErrorReporter.throwIfFatal(t);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(t);
            throw npe;
        }
    }

    /**
     * 抽象方法：实际订阅逻辑
     * @param observer SourceObserver<? super T> 观察者对象
     */
    public abstract void subscribeActual(SourceObserver<? super T> observer);
}
