/*
 * Sets a view's transition visibility: on SDK 28 through the parent helper, elsewhere directly on
 * the View, and after one NoSuchMethodError it stops trying.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class VisibilityTransitionHelper extends ViewVisibilityHelper{
    public static boolean supported = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility){
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        }else if(supported){
            try {
                view.setTransitionVisibility(visibility);
            }catch (NoSuchMethodError e){
                // supported is static, so one failure disables the direct call for every instance.
                supported = false;
            }
        }
    }
}
