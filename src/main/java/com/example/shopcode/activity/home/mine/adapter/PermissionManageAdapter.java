/*
 * Binds each PermissionManageBean to an item_permission_manage row, filling title and content from
 * its name and description, and sets the action text to a granted label or a settings label
 * depending on isHasPermission.
 */
package com.example.shopcode.activity.home.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.PermissionManageBean;

import java.util.List;

public class PermissionManageAdapter extends BaseQuickAdapter {
    public PermissionManageAdapter(List<PermissionManageBean> data) {
        super(R.layout.item_permission_manage,data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {

        // The adapter is raw, so items come in as Object and any item that is not a
        // PermissionManageBean fails this cast.
        PermissionManageBean permissionManageBean = (PermissionManageBean)item;
        holder.setText(R.id.tv_title,permissionManageBean.getName());
        holder.setText(R.id.tv_content,permissionManageBean.getDesc());
        if (permissionManageBean.isHasPermission()){
            holder.setText(R.id.tv_lingqu,"已允许");
        }else {
            holder.setText(R.id.tv_lingqu,"权限设置");
        }
    }
}
