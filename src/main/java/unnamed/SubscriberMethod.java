/*
 * Describes one event-handler method: the reflected Method, its event type, thread mode, priority
 * and sticky flag. Equality uses a lazily built key made of the declaring class, the method name
 * and the event type, while the hash comes from the Method itself.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscriber的方法相关信息
 */
public class SubscriberMethod {

    /**
     * 订阅方法
     */
    public final Method method;
    /**
     * 工作线程的类型
     */
    public final ThreadMode threadMode;
    /**
     * 事件类型
     */
    public final Class<?> eventType;
    /**
     * 优先级
     */
    public final int priority;
    /**
     * 是否粘滞事件
     */
    public final boolean sticky;
    /** Used for efficient comparison */
    public String methodString;

    /**
     * methodString is left null here and built on first use by equals.
     */
    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * 使用同步锁，构建方法的字符串
     */
    public final synchronized void buildMethodString() {
        // Built once and cached; method onEvent of a.B with event type a.E gives
        // "a.B#onEvent(a.E".
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Each side builds its own key first, because either may not have one yet.
            buildMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.buildMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
