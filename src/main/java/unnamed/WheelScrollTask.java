/*
 * Runs as a TimerTask, and each run scrolls a WheelView by a tenth of the remaining distance
 * toward initialOffset, always by at least one unit, then sends message 1000 to the view's
 * handler. When at most one unit remains, or a non-looping wheel would pass its first or last
 * item, it calls cancelFuture and sends message 3000 instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 自动回归到中间的位置
 */
public final class WheelScrollTask extends TimerTask {
    public int initialOffset;
    public int remainingDistance = Integer.MAX_VALUE;
    public int scrollStep = 0;
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int initialOffset) {
        this.wheelView = wheelView;
        this.initialOffset = initialOffset;
        remainingDistance = Integer.MAX_VALUE;
        scrollStep = 0;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, on which the distance is taken from
        // initialOffset.
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.initialOffset;
        }

        // The step is truncated toward zero. For example, a remaining 25 gives 2, 19 gives 1, and
        // 5 gives 0, which is then raised to 1 in the direction of the remaining distance's sign.
        this.scrollStep = (int) ((float) this.remainingDistance * 0.1F);
        if (this.scrollStep == 0) {
            this.scrollStep = this.remainingDistance < 0 ? -1 : 1;
        }
        // Stops once the remaining distance is within one unit of zero in either direction.
        if (Math.abs(this.remainingDistance) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.scrollStep);
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                // Bounds are −initPosition × itemHeight and (itemsCount − 1 − initPosition) ×
                // itemHeight. On reaching either bound, the step is undone and the task ends as in
                // the finished case.
                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.scrollStep);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.remainingDistance -= this.scrollStep;
        }
    }
}
