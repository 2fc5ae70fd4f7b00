package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * "Take photo" in the profile avatar sheet: the photo is taken with PictureSelector's camera,
 * cropped 1:1 and uploaded (AvatarUploadCallback). It holds no screen; the profile screen is found
 * from the tapped view's context.
 */
public final class CameraClickListener implements View.OnClickListener {
    public static final CameraClickListener INSTANCE = new CameraClickListener();

    private CameraClickListener() {
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof EditDataActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof EditDataActivity)) {
            return;
        }
        EditDataActivity activity = (EditDataActivity) context;
        if (activity.avatarDialog != null) {
            activity.avatarDialog.dismiss();
        }
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                .setCropEngine(activity.new UCropFileEngine())
                .forResult(new AvatarUploadCallback(activity));
    }
}
