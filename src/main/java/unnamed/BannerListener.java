package unnamed;

import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tap on the photo banner of the zero-buy detail page: opens PictureSelector's full-screen preview
 * of the product photos, starting at the tapped one.
 */
public class BannerListener implements OnBannerListener {
    public final ZeroBuyDetailActivity activity;

    public BannerListener(ZeroBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public void OnBannerClick(Object data, int position) {
        // The banner is filled from goodsDetail's photos, so the list is there once it is shown.
        List<String> photos = activity.goodsDetail == null ? null : activity.goodsDetail.getPhoto_str();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String url : photos) {
            medias.add(LocalMedia.generateHttpAsLocalMedia(url));
        }
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .startActivityPreview(position, false, medias);
    }
}
