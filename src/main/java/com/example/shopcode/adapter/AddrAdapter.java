/*
 * Binds each AddrBean to an item_addr row. The check icon's visibility follows isCheck, and the
 * title and content fill two text views.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.AddrBean;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddrAdapter extends BaseQuickAdapter<AddrBean, BaseViewHolder> {

    public AddrAdapter(List<AddrBean> data) {
        super(R.layout.item_addr, data);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, AddrBean item) {
        // setVisible toggles between visible and invisible, so an unchecked row hides the icon but
        // keeps its space.
        helper.setVisible(R.id.addr_check_icon, item.isCheck());
        helper.setText(R.id.beian_label, item.getTitle());
        helper.setText(R.id.text_view1, item.getContent());
    }
}
