/*
 * Applies the server's global configuration response to the running MainActivity. accept acts only
 * on a response with code 1 and non-null data. In that order, it stores several flags in
 * ConfigManager, grays out the whole window when app_color is 1, decides whether to show the
 * privacy update dialog, swaps the bottom tab icons for remote images, and loads a top background
 * into the home fragment. Every step reads or changes the same activity fields (window,
 * tabPackages, tabContainer and tabManager), so the activity's tabs must already exist when this
 * runs.
 */
package com.example.shopcode;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.index.fragment.PrivacyDialogUpdateFragment;
import com.example.shopcode.beans.GlobalConfigEntity;
import com.example.shopcode.databinding.FragmentHomeBinding;
import com.example.shopcode.views.home_tab.tab_view.MenuImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigManager;
import unnamed.LoginManager;
import unnamed.ImageLoader;
import unnamed.MenuTabView;
import unnamed.PrivacyUpdateListener;
import unnamed.ThrowingConsumer;
import unnamed.ViewHolder;
import unnamed.ViewPagerItem;

public class GlobalConfigConsumer implements ThrowingConsumer {

    /**
     * Target activity whose window, fragment manager and tab fields accept reads and changes.
     */
    public final MainActivity activity;

    public GlobalConfigConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if the stream delivers anything other than a
        // GlobalConfigEntity.
        GlobalConfigEntity globalConfigEntity = (GlobalConfigEntity) o;
        if (globalConfigEntity.getCode() == 1 && globalConfigEntity.getData() != null) {
            ConfigManager.getInstance().putValue("usage_power", globalConfigEntity.getData().getUsage());
            ConfigManager.getInstance().putValue("gt_login_power", globalConfigEntity.getData().getGxt());
            // The assignment expression writes is_active onto the LoginManager singleton and
            // yields the same value, which is cast to Integer before it is saved.
            Integer activeFlag = (Integer) (LoginManager.getInstance().isActive = globalConfigEntity.getData().getIs_active());
            ConfigManager.getInstance().putValue("festivals1111", activeFlag);
            //页面置灰--
            if (globalConfigEntity.getData().getApp_color() == 1) {
                // Saturation 0 maps every colour to gray, and putting the paint on a hardware
                // layer of the decor view applies that filter to everything the window draws;
                // failures are only printed and the remaining config steps still run.
                try {
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    activity.getWindow().getDecorView().setLayerType(
                            View.LAYER_TYPE_HARDWARE, paint);
                } catch (Exception we) {
                    we.printStackTrace();
                }
            }
            //没存 首次不提示--
            long savedPrivacyVersion = ConfigManager.getInstance().store.decodeLong("privacy_version", 0L);
            if (savedPrivacyVersion == 0) {
                ConfigManager.getInstance().putValue("privacy_version", globalConfigEntity.getData().getPrivacy_ver());
            } else {
                if (savedPrivacyVersion < globalConfigEntity.getData().getPrivacy_ver()) {
                    PrivacyDialogUpdateFragment fragment = new PrivacyDialogUpdateFragment();
                    fragment.show(activity.getSupportFragmentManager(), "tag1");
                    // The listener is handed the server's privacy version together with the dialog
                    // it belongs to.
                    fragment.listener = new PrivacyUpdateListener(activity, globalConfigEntity.getData().getPrivacy_ver(), fragment);
                }
            }
            //底部tab图标--
            if (globalConfigEntity.getData().getTab_icon() != null && globalConfigEntity.getData().getTab_icon().size() > 0) {
                // Each tab is paired with the icon entry at the same position; a tab whose entry
                // has an empty normal icon keeps its current icon untouched.
                for (int i = 0; i < activity.tabPackages.size(); i++) {
                    if (!TextUtils.isEmpty(globalConfigEntity.getData().getTab_icon().get(i).getNormal_icon())) {
                        (activity.tabPackages.get(i).data).imgUrl = globalConfigEntity.getData().getTab_icon().get(i).getNormal_icon();
                        // A missing selected icon falls back to the normal icon, so both states
                        // show the same remote image.
                        if (!TextUtils.isEmpty(globalConfigEntity.getData().getTab_icon().get(i).getSelect_icon())) {
                            (activity.tabPackages.get(i).data).imgCheckedUrl = globalConfigEntity.getData().getTab_icon().get(i).getSelect_icon();
                        } else {
                            (activity.tabPackages.get(i).data).imgCheckedUrl = globalConfigEntity.getData().getTab_icon().get(i).getNormal_icon();
                        }

                        //赋值
                        MenuTabView tabView = (MenuTabView) activity.tabContainer.getTab(i);
                        // Every updated tab icon is resized from resources: the festival size for
                        // width, height copied from width so it stays square, plus a fixed bottom
                        // margin.
                        MenuImageView mImageView = (MenuImageView) ViewHolder.get(tabView.view).findView(R.id.tab_icon);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
                        layoutParams.width = (int) com.example.shopcode.MyApplication.appInstance.getResources().getDimension(R.dimen.tab_icon_festival_size);
                        layoutParams.height = layoutParams.width;
                        layoutParams.bottomMargin = (int) com.example.shopcode.MyApplication.appInstance.getResources().getDimension(R.dimen.tab_icon_bottom_margin);
                        mImageView.setLayoutParams(layoutParams);
                        // If either URL on the tab view's own data is empty, the tab shows its
                        // bundled iconResource; otherwise both URLs are set on the MenuImageView
                        // before loadImage fetches them.
                        if (TextUtils.isEmpty(tabView.data.data.imgUrl) || TextUtils.isEmpty(tabView.data.data.imgCheckedUrl)) {
                            mImageView.setImageResource(tabView.data.data.iconResource);
                        } else {
                            String selectUrl = tabView.data.data.imgCheckedUrl;
                            String normalUrl = tabView.data.data.imgUrl;
                            //赋值
                            mImageView.imgCheckedUrl = selectUrl;
                            mImageView.imgUrl = normalUrl;
                            //加载
                            mImageView.loadImage();
                        }

                    }
                }
            }
            if (!TextUtils.isEmpty(globalConfigEntity.getData().getHome_top_bg())) {
                // The first tabManager item is treated as the home page and its fragment cast to
                // HomeFragment; a null fragment skips the background.
                HomeFragment fragment = (HomeFragment) ((ViewPagerItem) new ArrayList<>((List) activity.tabManager.items).get(0)).getFragment();
                if (fragment != null) {
                    String homeTopBg = globalConfigEntity.getData().getHome_top_bg();
                    ((FragmentHomeBinding) fragment.binding).ivTopBg.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(fragment.getActivity(), homeTopBg, ((FragmentHomeBinding) fragment.binding).ivTopBg);
                }
            }
        }
    }
}
