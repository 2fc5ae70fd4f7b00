package unnamed;

import android.view.View;

import com.example.shopcode.activity.home.category.CategoryFragment;

/**
 * "Reload" on the empty view of the category tab: loads the categories again from the first page.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public ReloadClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.page = CategoryFragment.INITIAL_PAGE;
        fragment.loadSortCategories();
    }
}
