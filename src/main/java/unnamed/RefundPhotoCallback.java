package unnamed;

import android.text.TextUtils;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Result of the apply-refund photo picker (camera or album): the first image, cropped when the
 * crop ran, is uploaded into the slot that was tapped (ApplyRefundActivity.uploadImage).
 * Cancelling does nothing.
 */
public final class RefundPhotoCallback implements OnResultCallbackListener<LocalMedia> {
    public final ApplyRefundActivity activity;

    public RefundPhotoCallback(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        String path = media.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getAvailablePath();
        }
        ApplyRefundActivity.uploadImage(activity, path);
    }

    @Override
    public void onCancel() {
    }
}
