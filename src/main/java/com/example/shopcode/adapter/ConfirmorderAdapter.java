/*
 * Binds order-confirmation rows, where getHeadOrFoot marks a row "1" or "0". hasHeader and
 * hasFooter scan getData for those values, and selectHeader removes the first "1" row. convert
 * fills a person label, a status tag, the photo, the name with an optional presale tag, the price,
 * the spec or remark text, and either a read-only count or a CartNumView stepper. The public
 * readOnly and remark fields steer every bind, so rows already on screen keep their old look until
 * they are rebound.
 */
package com.example.shopcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.ConfirmorderInfoBean;
import com.example.shopcode.beans.SpecCheckedBean;
import com.example.shopcode.views.CartNumView;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.StringBuilderFactory;
import unnamed.TitleLabels;

public class ConfirmorderAdapter extends BaseQuickAdapter<ConfirmorderInfoBean, BaseViewHolder> {

    public ConfirmOrderListener listener;

    /**
     * When true, rows show the x-count text and hide the stepper; when false, the reverse.
     */
    public boolean readOnly = false;
    /**
     * A non-null remark replaces every row's spec text. With more than one row, it also makes the
     * person label visible.
     */
    public String remark = null;

    public ConfirmorderAdapter(List<ConfirmorderInfoBean> data) {
        super(R.layout.item_confirmorder, data);
    }

    /**
     * Returns true at the first row whose value is "1"; empty data returns false.
     */
    public boolean hasHeader() {
        for (ConfirmorderInfoBean data : getData()) {
            if ("1".equals(data.getHeadOrFoot())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Mirrors hasHeader but looks for "0"; empty data returns false.
     */
    public boolean hasFooter() {
        for (ConfirmorderInfoBean data : getData()) {
            if ("0".equals(data.getHeadOrFoot())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first "1" row is removed before the loop breaks. The full notifyDataSetChanged also
     * rebinds whichever row becomes position 0, whose styling depends on that position.
     */
    public void selectHeader() {
        for (int i = 0; i < getData().size(); i++) {
            if ("1".equals(getData().get(i).getHeadOrFoot())) {
                removeAt(i);
                notifyDataSetChanged();
                break;
            }
        }
    }


    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, ConfirmorderInfoBean item) {
        // The label shows only when a remark is set and there are at least two rows; otherwise it
        // is invisible but keeps its space.
        helper.setVisible(R.id.address_person_text, remark != null && getData().size() > 1);
        helper.setText(R.id.address_person_text, item.getPerson());
        TextView addr = helper.getView(R.id.address_person_text);
        // The label is selected for any value except "0", so null and "1" both count as selected.
        addr.setSelected(!"0".equals(item.getHeadOrFoot()));
        // With status "2" the tag shows when headOrFoot is null, "0" or "1". Any other status, or
        // any other headOrFoot value, removes it with setGone.
        if ("2".equals(item.getStatus()) && (item.getHeadOrFoot() == null || "0".equals(item.getHeadOrFoot()))) {
            helper.setVisible(R.id.address_head_foot_tag, true);
        } else if ("2".equals(item.getStatus()) && "1".equals(item.getHeadOrFoot())) {
            helper.setVisible(R.id.address_head_foot_tag, true);
        } else {
            helper.setGone(R.id.address_head_foot_tag, true);
        }

        // Position 0 gets coupon_text_disabled and one background drawable; every other position,
        // including a detached holder's -1, gets addr_text_normal and the other drawable.
        if (helper.getAdapterPosition() == 0) {
            addr.setTextColor(getContext().getColor(R.color.coupon_text_disabled));
            addr.setBackgroundResource(R.drawable.solid_r14_bfbfbf_a15_left);
        } else {
            addr.setTextColor(getContext().getColor(R.color.addr_text_normal));
            addr.setBackgroundResource(R.drawable.solid_r14_fffced_left);
        }

        String img = item.getPhoto_x();
        ImageFilterView pic = helper.getView(R.id.confirm_goods_image);
        Glide.with(getContext()).load(img).into(pic);
        TextView name = helper.getView(R.id.hint_text);
        name.setText(item.getPro_name());
        // Presale days above zero insert the presale tag and a delivery note, so 7 gives
        // 下单后预计7天内发货.
        if (item.getPresale_day() > 0) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TitleLabels.insert(name, v_content, 0);
            helper.setVisible(R.id.presale_delivery_text, true);
            helper.setText(R.id.presale_delivery_text, "下单后预计" + item.getPresale_day() + "天内发货");
        } else {
            name.setText(item.getPro_name());
            // setVisible false hides the note but keeps its space.
            helper.setVisible(R.id.presale_delivery_text, false);
        }

        // The string is ¥, a space, then the price; the range 0 to 1 resizes only the ¥ sign.
        String mPrice = StringBuilderFactory.create("¥ ").append(item.getPrice()).toString();
        float textSize = getContext().getResources().getDimension(R.dimen.span_text_14);
        CharSequence sb = HighlightTextBuilder.applyTextSize(
                mPrice,
                (int) textSize,
                0
                , 1);
        helper.setText(R.id.goods_price_text, sb);
        // Without a remark, the specs fill the text; null or empty specs clear it so a recycled
        // row shows nothing stale.
        if (remark == null) {
            List<SpecCheckedBean> specBeans = item.getSpecs();
            if (specBeans == null || specBeans.size() == 0) {
                helper.setText(R.id.goods_spec_text, "");
            } else {
                // Each content is followed by a comma, and substring drops the last one, so red
                // and XL give 规格：red,XL. A null content is appended as the text null.
                StringBuffer content = new StringBuffer();
                // A ClassCastException can only come from the for-each cast of a list element. It
                // is printed, and the spec text is left as the view already had it.
                try {
                    for (SpecCheckedBean data : specBeans) {
                        content.append(data.getContent());
                        content.append(",");
                    }
                    helper.setText(R.id.goods_spec_text, "规格：" + content.substring(0, content.length() - 1));
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        } else {
            helper.setText(R.id.goods_spec_text, remark);
        }

        // Exactly one of the count text and the stepper is visible; the x-count text is set either
        // way, so switching readOnly needs only a rebind.
        helper.setVisible(R.id.confirm_num_text, readOnly);
        helper.setVisible(R.id.confirm_num_view, !readOnly);
        helper.setText(R.id.confirm_num_text, "x" + item.getBuy_num());
        CartNumView numView = helper.getView(R.id.confirm_num_view);
        // Here the current number is set before the stock maximum, and the listener is rebuilt
        // each bind with this item and holder.
        numView.setNum(item.getBuy_num());
        numView.setMaxNum(item.getProduct_stock());
        numView.setListener(new ConfirmorderNumListener(this, item, helper));
    }

    public interface ConfirmOrderListener {

    }


}
