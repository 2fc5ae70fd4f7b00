package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 *
 * ViewPager
 * 
 */
public interface ViewPagerItem {
	/**
	 * 当前viewpager的位置
	 * @param pos pos
	 */
	void setPosition(int pos);
	
	/**
	 * 得到当前界面的位置
	 * @return
	 */
	int getPosition();
	
	/**
	 * 这个界面的tag
	 * @return
	 */
	String getTag();
	
	/**
	 * 得到需要加载的界面
	 * @return
	 */
	View getView();

	/**
	 * 得到当前界面的状态
	 * @return 状态
	 */
	int getCurrentState();

	/**
	 * 设置当前界面是否被选中
	 * @param isSeleted
	 */
    void setSelected(boolean isSeleted);

	Fragment getFragment();
}
