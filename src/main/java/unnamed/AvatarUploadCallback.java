/*
 * Handles the image picker's result by uploading the first item's cropped image as a multipart
 * form part named "file". The request goes through ApiService.uploadImage on the RxSchedulers.io
 * scheduler, and its outcome is observed on the main thread. There, EditDataUploadImageConsumer
 * gets a success and EditDataNoopErrorConsumer gets an error, both bound to the same
 * EditDataActivity. Cancelling the picker does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.EditDataNoopErrorConsumer;
import com.example.shopcode.activity.home.mine.EditDataUploadImageConsumer;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarUploadCallback implements OnResultCallbackListener<LocalMedia> {

    public final EditDataActivity activity;

    public AvatarUploadCallback(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result list ends here, so no request is built.
        if (result.size() > 0) {
            EditDataActivity activity = this.activity;
            String cutPath = result.get(0).getCutPath();
            int defaultIndex = EditDataActivity.ZERO_INDEX;
            Objects.requireNonNull(activity);
            // Only an item with a non-empty cut path is uploaded; one without a cut path is
            // skipped silently.
            if (!TextUtils.isEmpty(cutPath)) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                File file = new File(cutPath);
                builder.setType(MultipartBody.FORM);
                // The whole file is the part body, and the part keeps the file's own name as its
                // filename.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
                ApiClient.getInstance().withBaseUrl("https://api.shop.example/").create(ApiService.class)
                        .uploadImage(builder.build()).subscribeOn(RxSchedulers.io).observeOn(MainSchedulers.mainThread())
                        .subscribe(new EditDataUploadImageConsumer(activity),
                        new EditDataNoopErrorConsumer(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    /**
     * Cancelling leaves the activity and its current avatar untouched.
     */
    @Override
    public void onCancel() {
    }

}
