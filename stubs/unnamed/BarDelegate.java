// Stand-in for ImmersionBar 3.0's ImmersionDelegate (renamed into unnamed): holds the bar of one fragment.
package unnamed;

import androidx.fragment.app.Fragment;

public class BarDelegate {
    public final SystemBar bar;

    public BarDelegate(Fragment fragment) {
        this.bar = new SystemBar(fragment);
    }
}
