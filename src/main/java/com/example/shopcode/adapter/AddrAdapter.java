package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.beans.AddrBean;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddrAdapter extends BaseQuickAdapter<AddrBean, BaseViewHolder> {

    public AddrAdapter(List<AddrBean> data) {
        super(2131558636, data);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, AddrBean item) {
        // Only the checked address shows this view. Rows are recycled, so unchecked rows must
        // clear it too.
        helper.setVisible(2131362624, item.isCheck());
        helper.setText(2131363952, item.getTitle());
        helper.setText(2131363628, item.getContent());
    }
}
