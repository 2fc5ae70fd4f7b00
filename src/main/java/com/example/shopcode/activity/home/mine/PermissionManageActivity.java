/*
 * Permission management screen. It shows four runtime permissions with their current grant state
 * and adds a footer switch for clipboard reading, stored as the boolean preference
 * "clip_board_p_deny". The first onResume creates the adapter, footer and row listener. Later
 * resumes only rebuild the list, so changes made in system settings show up when the user returns.
 * This activity is the click handler for both the page binding and the footer binding, and routes
 * them through onClick.
 */
package com.example.shopcode.activity.home.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.home.mine.adapter.PermissionManageAdapter;
import com.example.shopcode.beans.PermissionManageBean;
import com.example.shopcode.databinding.ActivityPermissionManageBinding;
import com.example.shopcode.databinding.LayoutClipBoardPermissionBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.xiaomi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingInflater;
import unnamed.GifFileEncoder;
import unnamed.PermissionChecker;
import unnamed.StringBuilderFactory;
import unnamed.ToastUtils;

@Route(path = "/mine/permission/manage")
public class PermissionManageActivity extends BaseActivity<ActivityPermissionManageBinding> implements View.OnClickListener {

    public PermissionManageAdapter adapter;
    public List<PermissionManageBean> permissions = new ArrayList<>();
    public LayoutClipBoardPermissionBinding clipBoardBinding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle(getString(R.string.title_MinePermissionManage));
        // The data-binding layout sends its clicks to onClick below.
        binding.setClickHandler(this);
        binding.permissionList.setLayoutManager(new LinearLayoutManager(this));
        // The header sentence includes the app name taken from resources.
        binding.titleText.setText(StringBuilderFactory.create("为了向您提供更好的用户体验，")
                .append(getString(R.string.app_name))
                .append("在特定场景可能需要向您申请以下系统权限")
                .toString());
    }

    @Override
    public void onClick(View v) {
        // Only the close switch is handled. Clicks from any other view are ignored.
        if (v.getId() == R.id.close) {
            // This is the new value after the toggle, the inverse of the stored flag. For example,
            // stored false gives true, which shows the off icon and is then saved.
            boolean isDeny = !GifFileEncoder.getInstance().getBoolean("clip_board_p_deny");
            if (isDeny) {
                clipBoardBinding.closeIcon.setBackgroundResource(R.mipmap.ic_switch_off);
            } else {
                clipBoardBinding.closeIcon.setBackgroundResource(R.mipmap.ic_switch_on);
            }
            // Saved under the same key that onResume reads, so the icon stays consistent after
            // returning to the screen.
            GifFileEncoder.getInstance().putValue("clip_board_p_deny", isDeny);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the same list instance on each call. The boolean passed to each bean is true when
     * that permission is granted.
     */
    public final List<PermissionManageBean> buildPermissionList() {
        permissions.clear();
        // The order is fixed: storage, camera, location, audio, at adapter positions 0 to 3.
        permissions.add(new PermissionManageBean("允许访问相册/存储权限", "您分享照片、保存照片、修改头像时，需要您授权",
                PermissionChecker.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        permissions.add(new PermissionManageBean("允许访问相机权限", "您扫描、拍摄、录视频、修改头像时，需要您授权",
                PermissionChecker.isGranted(this, Manifest.permission.CAMERA)));
        permissions.add(new PermissionManageBean("允许访问位置信息权限", "您填写收货地址时，为您快速推荐地址，需要您授权",
                PermissionChecker.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)));
        permissions.add(new PermissionManageBean("允许访问录音权限", "您向在线客服发送语音时，需要您授权",
                PermissionChecker.isGranted(this, Manifest.permission.RECORD_AUDIO)));
        return permissions;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null only on the first resume. Later resumes go to the else branch and
        // just rebuild the rows.
        if (adapter == null) {
            adapter = new PermissionManageAdapter(buildPermissionList());
            binding.permissionList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    try {
                        Intent intent = new Intent();
                        // The details-settings action with a "package:" URI for this app opens its
                        // system app-info page, where permissions can be changed.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("跳转异常,请联系客服");
                    }
                }
            });
            // Guards against adding the clipboard footer more than once.
            if (clipBoardBinding == null) {
//        剪切板权限
                clipBoardBinding = (LayoutClipBoardPermissionBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.layout_clip_board_permission, null, false);
                // An index of -1 appends the footer after any existing ones, laid out vertically.
                adapter.addFooterView(clipBoardBinding.getRoot(), -1, 1);
                clipBoardBinding.setClickListener(this);
            }
        } else {
            adapter.setList(buildPermissionList());
        }


        // Runs on every resume. clipBoardBinding is non-null here because the first resume always
        // creates it.
        clipBoardBinding.messageText.setText("剪切板读取权限");
        clipBoardBinding.titleText.setText(("关闭后，将无法自动识别您复制的口令以展示相应内容"));

        // The icon follows the stored flag: true shows the off icon and false shows the on icon.
        boolean isDeny = GifFileEncoder.getInstance().getBoolean("clip_board_p_deny");
        if (isDeny) {
            clipBoardBinding.closeIcon.setBackgroundResource(R.mipmap.ic_switch_off);
        } else {
            clipBoardBinding.closeIcon.setBackgroundResource(R.mipmap.ic_switch_on);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage;
    }
}
