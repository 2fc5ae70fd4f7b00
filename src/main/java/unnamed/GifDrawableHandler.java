/*
 * Main-thread Handler for a GifDrawable. Message what -1 triggers a redraw; any other what value
 * is passed to onAnimationCompleted on each registered listener. The drawable is held weakly, so
 * queued messages do nothing once it has been garbage-collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * GIF Drawable 的事件处理器
 */
public class GifDrawableHandler extends Handler {
    /** GIF Drawable 的弱引用（防止内存泄漏） */
    public final WeakReference<pl.droidsonroids.gif.GifDrawable> gifDrawableRef;

    /**
     * 构造函数
     * @param gifDrawable 关联的 GIF Drawable
     */
    public GifDrawableHandler(pl.droidsonroids.gif.GifDrawable gifDrawable) {
        // Binding to the main looper runs invalidateSelf and the listener callbacks on the UI
        // thread, whichever thread sent the message.
        super(Looper.getMainLooper());
        this.gifDrawableRef = new WeakReference<>(gifDrawable);
    }

    /**
     * 处理消息事件
     * @param msg 消息对象（what=-1 表示重绘，其他值传给各监听器）
     */
    @Override
    public void handleMessage(Message msg) {
        pl.droidsonroids.gif.GifDrawable gifDrawable = gifDrawableRef.get();
        if (gifDrawable == null) return; // 对象已被回收

        if (msg.what == -1) {
            gifDrawable.invalidateSelf(); // 触发GIF重绘
        } else {
            // 通知所有注册的监听器
            for (GifAnimationListener listener : gifDrawable.mListeners) {
                // The what value is passed on unchanged, so a message with what=3 reaches every
                // listener as 3.
                listener.onAnimationCompleted(msg.what);
            }
        }
    }
}
