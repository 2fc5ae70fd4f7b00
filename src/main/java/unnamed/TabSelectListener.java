package unnamed;

import android.content.Intent;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.login.LoginActivity;

/**
 * Guards the main screen's tabs: a tab that needs a login (cart, mine) opens the login screen
 * instead while nobody is logged in.
 */
public class TabSelectListener {

    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    /** Returns false to keep the current tab. */
    public boolean onTabSelect(int index, ViewPagerItem item) {
        if (item != null && item.getCurrentState() == 1 && !LoginManager.getInstance().isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }
}
