/*
 * Maps layout resource ids to the data binding classes of this module's three layouts, so the data
 * binding runtime can build the right binding for an inflated view. A static SparseIntArray turns
 * each layout id into a small local code. getDataBinder switches on that code and checks the root
 * view's tag before it constructs the binding. collectDependencies returns the base adapters
 * mapper, so its layouts are looked up as well.
 */
package com.soltenor.junelibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.databinding.ActivityActionBarRootBindingImpl;
import com.soltenor.junelibrary.databinding.ActivityBaseContentViewBindingImpl;
import com.soltenor.junelibrary.databinding.FragmentActionBarRootBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYACTIONBARROOT = 1;

  private static final int LAYOUT_ACTIVITYBASECONTENTVIEW = 2;

  private static final int LAYOUT_FRAGMENTACTIONBARROOT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_bar_root, LAYOUT_ACTIVITYACTIONBARROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_content_view, LAYOUT_ACTIVITYBASECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_bar_root, LAYOUT_FRAGMENTACTIONBARROOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that the static block never put in the table gives 0; the branch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact "layout/<name>_0" string of the matched case. A null tag
      // throws RuntimeException; any other value throws IllegalArgumentException that names the
      // value received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBARROOT: {
          if ("layout/activity_action_bar_root_0".equals(tag)) {
            return new ActivityActionBarRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_action_bar_root is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBASECONTENTVIEW: {
          if ("layout/activity_base_content_view_0".equals(tag)) {
            return new ActivityBaseContentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_base_content_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACTIONBARROOT: {
          if ("layout/fragment_action_bar_root_0".equals(tag)) {
            return new FragmentActionBarRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_action_bar_root is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. Otherwise only the first view's tag is
    // checked, and a known layout with a tagged first view still ends at return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
