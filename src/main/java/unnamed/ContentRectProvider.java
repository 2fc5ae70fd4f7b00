/*
 * Extends the measurable pager title view contract with the four edges of its content area.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public interface ContentRectProvider extends IMeasurablePagerTitleView {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
