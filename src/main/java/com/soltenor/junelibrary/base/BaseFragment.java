/*
 * Nests each page's layout inside a shared container with its own action bar. onCreateView builds
 * the container and action bar only when getView() is null, then inflates the subclass layout from
 * getLayoutId into content_container. onViewCreated creates stateHelper, and onActivityCreated
 * runs initData, then initView, then onPageInTop. onPageInTop runs again whenever the fragment is
 * shown after being hidden. onDestroy clears stateHelper and unregisters from EventBus when
 * eventBusEnabled is set.
 */
package com.soltenor.junelibrary.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.soltenor.junelibrary.R;
import com.soltenor.junelibrary.databinding.FragmentActionBarRootBinding;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingInflater;
import unnamed.RxLifecycleHelper;
import unnamed.StatusBarHelper;

public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment{

    public boolean isUserVisible = false;
    public boolean eventBusEnabled = false;
    public RxLifecycleHelper stateHelper;

    public VDB binding; //子类使用此字段

    public FragmentActionBarRootBinding actionBarBinding;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract int getLayoutId();
    public abstract void initData(Bundle savedInstanceState);
    public abstract void initView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateHelper = new RxLifecycleHelper(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View baseContentRootView = getView();
        if (baseContentRootView == null) {
            baseContentRootView = inflater.inflate(R.layout.fragment_base_content_view, container, false);
            FrameLayout actionBarContainer = baseContentRootView.findViewById(R.id.action_bar_container);
            actionBarContainer.setVisibility(View.VISIBLE);
            // Inflated with attachToRoot false and then added on the next line, so it is attached
            // only once and takes the container's layout params.
            actionBarBinding = BindingInflater.inflate(getLayoutInflater(), R.layout.fragment_action_bar_root, actionBarContainer, false);
            actionBarContainer.addView(actionBarBinding.getRoot());

            StatusBarHelper.adjust(actionBarBinding.getRoot());
        }

        // attachToRoot true adds the page layout straight into content_container; the method
        // returns the outer container, not binding.getRoot().
        binding = BindingInflater.inflate(getLayoutInflater(), getLayoutId(), (ViewGroup) baseContentRootView.findViewById(R.id.content_container), true);
        return baseContentRootView;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData receives the saved state and runs before initView, the reverse of
        // BaseActivity's initView-then-initData order.
        initData(savedInstanceState);
        isUserVisible = true;
        isUserVisible = false;
        initView();
        onPageInTop();
    }

    public void setActionBarVisible(boolean visible) {
        // Throws a NullPointerException if called before onCreateView, because actionBarBinding is
        // still null then.
        actionBarBinding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateHelper != null) {
            stateHelper.clear();
        }
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Hook for subclasses, called after first setup and each time onHiddenChanged reports the
     * fragment as shown; the default only logs the class name at info level.
     */
    public void onPageInTop() {
        Log.i("BaseFragment", getClass().getSimpleName() + " onPageInTop");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onPageInTop();
        }
    }
}
