package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;

/**
 * Scrolling of the goods detail page: once the page is scrolled further than one screen height
 * the "back to top" button appears, and it hides again near the top.
 */
public class GoodsDetailScrollListener extends RecyclerView.OnScrollListener {
    public final GoodsDetailActivity activity;
    public int scrollY;

    public GoodsDetailScrollListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollY = Math.max(0, scrollY + dy);
        View goTop = activity.findViewById(R.id.gotop_textview);
        if (goTop == null) {
            return;
        }
        int visibility = scrollY > activity.getResources().getDisplayMetrics().heightPixels ? View.VISIBLE : View.GONE;
        if (goTop.getVisibility() != visibility) {
            goTop.setVisibility(visibility);
        }
    }
}
