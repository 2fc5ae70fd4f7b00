/*
 * Keeps B0 of the control view placed correctly after layout. When the observed view changes size
 * while B0 is showing, the listener calls s() on the control view and moves B0 with update.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Internal listener for OnLayoutChangeListener
 */
public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView playerControlView;

    public PlayerLayoutChangeListener(StyledPlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override
    public final void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        StyledPlayerControlView playerControlView = this.playerControlView;
        // Repositions the showing popup when the view's size has changed
        if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && playerControlView.B0.isShowing()) {
            playerControlView.s();
            // Aligns B0 to the control view's right edge with a D0 gap. For example, control width
            // 1000, B0 width 300 and D0 20 give x = 680.
            int x = playerControlView.getWidth() - playerControlView.B0.getWidth() - playerControlView.D0;
            // For example, B0 height 200 and D0 20 give y = -220.
            int y = -playerControlView.B0.getHeight() - playerControlView.D0;
            playerControlView.B0.update(view, x, y, -1, -1);
        }
    }
}
