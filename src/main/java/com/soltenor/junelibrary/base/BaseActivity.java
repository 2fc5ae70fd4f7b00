/*
 * Wraps each screen's layout under a shared action bar and sets up field injection, cleanup of Rx
 * handles and optional EventBus registration. onCreate injects fields through the router's
 * autowired service, then calls setContentView, which inflates the base container, the action bar
 * binding and the subclass binding from getLayoutId. Only after that does it create stateHelper,
 * hook up the back button and call initView, then initData. binding and actionBarBinding stay null
 * until setContentView has run. onDestroy unregisters from EventBus and clears stateHelper, which
 * holds the Disposables given to addCallback.
 */
package com.soltenor.junelibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.soltenor.junelibrary.R;
import com.soltenor.junelibrary.databinding.ActivityActionBarRootBinding;
import com.loading.dialog.IOSLoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import unnamed.BackClickListener;
import unnamed.BindingInflater;
import unnamed.ObserverEntry;
import unnamed.Router;
import unnamed.RouterCore;
import unnamed.RxLifecycleHelper;
import unnamed.StatusBarHelper;
import io.reactivex.disposables.Disposable;
import unnamed.TaskHandleGroup;

public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    public RxLifecycleHelper stateHelper;

    public VDB binding; //子类使用此字段

    public ActivityActionBarRootBinding actionBarBinding;

    public IOSLoadingDialog loadingDialog; // 菊花条

    /**
     * Lets onDestroy unregister only when setEventBusEnabled(true) has registered this activity.
     */
    public boolean eventBusEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(Router.getInstance());
        ILogger logger = RouterCore.logger;

        // The injection service is looked up by this path. If the lookup yields null, injection is
        // skipped and fields keep their defaults.
        AutowiredService autowiredService = (AutowiredService) Router.getInstance().build("/arouter/service/autowired").navigation();
        if (null != autowiredService) {
            autowiredService.autowire(this);
        }

        // Must come before the back-button line and the init hooks, because actionBarBinding is
        // assigned inside setContentView and is null before it.
        setContentView(getLayoutId());

        // addCallback drops handles until this line has run, because it checks for a null helper.
        stateHelper = new RxLifecycleHelper(8);

        actionBarBinding.actionBack.setOnClickListener(new BackClickListener(this));

        initView();

        initData();

    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Activity.setTitle so that titles go to the custom toolbar's TextView, not to
        // the window's own title.
        actionBarBinding.toolbarTitle.setText(title == null ? "" : title);
    }

    public void setToolbarBackground(int resId) {
        actionBarBinding.root.setBackgroundResource(resId);
    }

    public void setToolbarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar gives up its height and the content below
        // moves up.
        actionBarBinding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract int getLayoutId();
    public void initView() {

    }
    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        if (actionBarBinding != null) {
            for (ObserverEntry observerEntry : actionBarBinding.mLocalFieldObservers) {
            }
        }
        if (binding != null) {
            for (ObserverEntry observerEntry : binding.mLocalFieldObservers) {
            }
        }
        if (stateHelper != null) {
            stateHelper.clear();
        }
    }

    /**
     * Declared final so subclasses cannot bypass the wrapping. Each call builds a fresh base view
     * and both bindings, which replace any earlier ones.
     */
    @Override
    public final void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout params are set by hand below, since no parent
        // supplies them.
        View baseContentRootView = LayoutInflater.from(this).inflate(R.layout.activity_base_content_view, null);
        actionBarBinding = BindingInflater.inflate(LayoutInflater.from(this), R.layout.activity_action_bar_root, null, false);
        binding = BindingInflater.inflate(LayoutInflater.from(this), layoutResID, null, false);

        // The action bar spans the width and keeps its own height; the page content below fills
        // its whole container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionBarBinding.getRoot().setLayoutParams(layoutParams);
        ((FrameLayout)baseContentRootView.findViewById(R.id.action_bar_layout)).addView(actionBarBinding.getRoot());

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(layoutParams1);
        ((FrameLayout)baseContentRootView.findViewById(R.id.content_container)).addView(binding.getRoot());

        getWindow().setContentView(baseContentRootView);

        // Runs after the window has its content. mBarParams is written directly before init()
        // applies it, with zero alpha for both the normal and temp values of the status and
        // navigation bars.
        StatusBarHelper.adjust(actionBarBinding.getRoot());
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        BarParams barParams = mImmersionBar.mBarParams;
        barParams.statusBarAlpha = 0.0F;
        barParams.statusBarTempAlpha = 0.0F;
        barParams.navigationBarAlpha = 0.0F;
        barParams.navigationBarTempAlpha = 0.0F;
        mImmersionBar.statusBarDarkFont(true,0.2f);
        mImmersionBar.init();
    }

    /**
     * Shows the text action and hides the image action, so only one right-hand action is visible.
     * color is passed to setTextColor(int), so it must be a resolved color value, not a resource
     * id.
     */
    public void setRightAction(String title, View.OnClickListener listener, int color) {
        actionBarBinding.textRight.setOnClickListener(listener);
        actionBarBinding.ivRightAction.setVisibility(View.GONE);
        actionBarBinding.textRight.setVisibility(View.VISIBLE);
        actionBarBinding.textRight.setText(title);
        actionBarBinding.textRight.setTextColor(color);
    }

    /**
     * Handles are kept in a TaskHandleGroup stored on stateHelper, which onDestroy clears.
     */
    public void addCallback(Disposable handle) {
        RxLifecycleHelper helper = stateHelper;
        if (helper != null) {
            // 首次添加时才创建容器
            if (helper.taskGroup == null) {
                helper.taskGroup = new TaskHandleGroup();
            }
            ((TaskHandleGroup) helper.taskGroup).add(handle);
        }
    }

    /**
     * Passing false only clears the flag: it does not unregister, and onDestroy then skips
     * unregistering.
     */
    public void setEventBusEnabled(boolean eventBusEnabled) {
        this.eventBusEnabled = eventBusEnabled;
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

}
