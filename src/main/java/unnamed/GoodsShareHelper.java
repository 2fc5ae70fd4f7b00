package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Draws a share poster of a goods from a laid-out view of the page (the poster layout with the
 * goods picture already shown in goodsImage) and hands the bitmap on.
 */
public final class GoodsShareHelper {

    private GoodsShareHelper() {
    }

    /** Receives the finished poster. */
    public interface PosterCallback {
        void onPoster(Bitmap poster);
    }

    /**
     * @param goodsImage  the goods picture inside the poster layout; the poster waits until it is
     *                    laid out
     * @param posterImage where the finished poster is shown, when showPoster is set
     * @param posterRoot  the view drawn as the poster
     */
    public static void share(final Activity activity, final ImageView goodsImage, final ImageView posterImage,
                             final View posterRoot, final boolean showPoster, final PosterCallback callback) {
        posterRoot.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                int width = posterRoot.getWidth();
                int height = posterRoot.getHeight();
                if (width <= 0 || height <= 0) {
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    posterRoot.measure(widthSpec, heightSpec);
                    posterRoot.layout(0, 0, posterRoot.getMeasuredWidth(), posterRoot.getMeasuredHeight());
                    width = posterRoot.getMeasuredWidth();
                    height = posterRoot.getMeasuredHeight();
                }
                if (width <= 0 || height <= 0) {
                    return;
                }
                Bitmap poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(poster);
                canvas.drawColor(Color.WHITE);
                posterRoot.draw(canvas);
                if (showPoster && posterImage != null) {
                    posterImage.setImageBitmap(poster);
                }
                callback.onPoster(poster);
            }
        });
    }
}
