package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.fragment.GroupBuyCodeConsumer;
import com.example.shopcode.activity.home.mine.fragment.LoadErrorConsumer;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.beans.UserInfoEntity;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Two taps of the Mine tab, chosen by type:
 * 0 = the open group-buy card: requests the invitation of that group-buy order
 * (Order/teamwork/invite); GroupBuyCodeConsumer then shows the invite guide;
 * 1 = the settings row: opens the personal info and settings page, or login when signed out.
 */
public class GroupBuyOrSettingsClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int type;

    public GroupBuyOrSettingsClickListener(MineFragment fragment, int type) {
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
        RetrofitClient.create("https://api.shopserver.example/", ApiService.class)
                .inviteTeamwork(userInfo.getData().getTeamwork().getOrder_id())
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new GroupBuyCodeConsumer(fragment), new LoadErrorConsumer(fragment),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
