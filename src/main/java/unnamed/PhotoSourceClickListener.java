package unnamed;

import android.view.View;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Buttons of the apply-refund photo sheet: action 0 ("take photo") closes the sheet and opens the
 * camera, the shot is cropped and uploaded into the tapped slot (RefundPhotoCallback); action 1
 * ("cancel") closes the sheet. The album button is BindClickListener's.
 */
public final class PhotoSourceClickListener implements View.OnClickListener {
    public static final int TAKE_PHOTO = 0;
    public static final int CANCEL = 1;

    public final ApplyRefundActivity activity;
    public final int action;

    public PhotoSourceClickListener(ApplyRefundActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (activity.photoDialog != null) {
            activity.photoDialog.dismiss();
        }
        if (action == TAKE_PHOTO) {
            PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                    .setCropEngine(activity.new CropEngine())
                    .forResult(new RefundPhotoCallback(activity));
        }
    }
}
