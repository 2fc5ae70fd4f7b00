/*
 * Handles one of two taps on the Mine tab, fixed by the type given at construction; any type other
 * than 1 takes the free-group path. The header path only checks the fragment's login flag. The
 * free-group path needs the fragment's user info with a teamwork entry; without it the tap only
 * reloads the user info, and the user must tap again once it has loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.fragment.ErrorConsumer;
import com.example.shopcode.activity.home.mine.fragment.GroupJoinConsumer;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.popup.FreeGroupBuyPopup;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Two taps of the Mine tab, chosen by type:
 * 0 = the free-group badge of the open group buy: asks in FreeGroupBuyPopup whether to use a
 * free-group chance, then completes the group without more members (Order/avoid);
 * 1 = the header: opens the personal info page, or login when signed out.
 */
public class TeamworkOrHeaderClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int type;

    public TeamworkOrHeaderClickListener(MineFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            if (fragment.loggedIn) {
                fragment.startActivity(new Intent(fragment.getActivity(), EditDataActivity.class));
            } else {
                fragment.gotoLogin();
            }
            return;
        }
        UserInfoEntity userInfo = fragment.userInfo;
        if (userInfo == null || userInfo.getData() == null || userInfo.getData().getTeamwork() == null) {
            fragment.loadUserInfo();
            return;
        }
        // The order id is taken when the popup opens, so the request uses that order even if the
        // fragment's user info changes before the user confirms.
        final String orderId = userInfo.getData().getTeamwork().getOrder_id();
        // The popup receives teamwork_num converted to a string.
        new FreeGroupBuyPopup(fragment.getActivity(), userInfo.getData().getTeamwork_num() + "",
                new FreeGroupBuyPopup.UseListener() {
                    @Override
                    public void onUse() {
                        // The request runs on the IO scheduler; GroupJoinConsumer and
                        // ErrorConsumer get the result on the main thread along with the fragment.
                        RetrofitClient.create("https://api.shopserver.example/", ApiService.class)
                                .avoidOrder(orderId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new GroupJoinConsumer(fragment), new ErrorConsumer(fragment),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
