/*
 * Represents one bottom-menu tab. The constructor inflates the item view and fills in the title
 * and icon from the wrapped MenuTabInfo. The fragment is created only on the first getFragment
 * call and then cached, with the MenuTabInfo passed as its argument. setPosition stores the
 * position and also drives the tab_msg badge from that same number, and setSelected shows or hides
 * the select line. getTag goes through getFragment, so asking for the tag creates the fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shopcode.R;
import com.example.shopcode.views.home_tab.BundleHelper;
import com.example.shopcode.views.home_tab.tab_view.FragmentPackage;
import com.example.shopcode.views.home_tab.tab_view.MenuImageView;
import com.example.shopcode.views.home_tab.tab_view.MenuTabInfo;
import com.flyco.tablayout.widget.MsgView;

/**
 * 对应于底部Tab 上的每个Tab
 */
public class MenuTabView implements ViewPagerItem {

    public int position;
    /**
     * 底部Menu对应的item view
     */
    public View view;
    /**
     * 底部Menu对应的fragment，懒加载
     */
    public Fragment fragment;
    /**
     * 底部Menu的封装
     */
    public FragmentPackage<MenuTabInfo> data;
    public MenuTabView(Context context, FragmentPackage<MenuTabInfo> data) {
        this.data = data;
        view = LayoutInflater.from(context).inflate(R.layout.layout_menu_tab_item_view, null);
        ViewHolder.of(view).getView(R.id.tab_title).setVisibility(View.VISIBLE);
        TextView titleView = (TextView) ViewHolder.of(view).findView(R.id.tab_title);
        if (titleView != null) {
            titleView.setText(this.data.data.title);
        }
        MenuImageView imageView = (MenuImageView) ViewHolder.of(view).findView(R.id.tab_icon);
        imageView.setVisibility(View.VISIBLE);
        // Remote icons are used only when both the normal and the checked URL are non-empty. For
        // example, imgUrl set with an empty imgCheckedUrl falls back to iconResource.
        if (!TextUtils.isEmpty(this.data.data.imgUrl) && !TextUtils.isEmpty(this.data.data.imgCheckedUrl)) {
            imageView.imgCheckedUrl = this.data.data.imgCheckedUrl;
            imageView.imgUrl = this.data.data.imgUrl;
            imageView.loadImage();
        } else {
            imageView.setImageResource(this.data.data.iconResource);
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public Fragment getFragment() {
        // newInstance needs an accessible no-argument constructor. If it throws, the exception is
        // only logged, fragment stays null, and the setArguments call below throws
        // NullPointerException.
        if (fragment==null){
            Class<? extends Fragment> fragmentCls = data.fragmentClass;
            Fragment newFragment = null;
            try {
                newFragment = fragmentCls.newInstance();
                Log.e("newFragment", "fragment:" + newFragment);
            } catch (InstantiationException e) {
                Log.e("newFragment", e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("newFragment", e.getMessage());
                e.printStackTrace();
            }
            fragment = newFragment;
            // The fragment receives its MenuTabInfo as a Serializable under the key "MenuTabInfo".
            Bundle intent = BundleHelper.create()
                    .putSerializable("MenuTabInfo", data.data)
                    .get();
            fragment.setArguments(intent);
        }
        return fragment;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        // Position 0 hides the badge; every other position is shown as the badge's content.
        if (position == 0) {
            View messageView = ViewHolder.of(view).findView(R.id.tab_msg);
            if (messageView != null) {
                messageView.setVisibility(View.GONE);
            }
        } else {
            MsgView messageView = (MsgView) ViewHolder.of(view).getView(R.id.tab_msg);
            if (messageView != null) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
                DisplayMetrics dm = messageView.getResources().getDisplayMetrics();
                // Converts dp to px with the display density. At density 3, n is 18 px of
                // horizontal padding and size is 54 px.
                int n = (int) (6 * dm.density);
                int size = (int) (18 * dm.density);
                messageView.setVisibility(View.VISIBLE);
                // Because 0 is handled above, only negative positions reach this branch. They show
                // an empty 10 dp dot with no stroke.
                if (position <= 0) {
                    messageView.setStrokeWidth(0);
                    messageView.setText("");
                    lp.height = (int) (10 * dm.density);
                    lp.width = lp.height;
                } else if (position > 0 && position < 10) {
                    lp.height = size;
                    lp.width = size;
                    messageView.setText("" + position);
                } else if (position > 9 && position < 100) {
                    lp.height = size;
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    messageView.setPadding(n, 0, n, 0);
                    messageView.setText("" + position);
                } else {
                    lp.height = size;
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    messageView.setPadding(n, 0, n, 0);
                    messageView.setText("99+");
                }
                messageView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        View messageView = ViewHolder.of(view).findView(R.id.tab_select_line);
        if (messageView != null) {
            if (isSelected) {
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getCurrentState() {
        return data.data.needLogin();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String getTag() {
        // The tag comes from TagNames.tags, keyed by the fragment's class. If the map has no
        // non-empty entry, the fully qualified class name is used.
        if (getFragment() == null) {
            return "";
        } else {
            Class clz = getFragment().getClass();
            String tag = TagNames.tags.get(clz);
            if (TextUtils.isEmpty(tag)) {
                tag = clz.getName();
            }
            return tag;
        }
    }
}
