/*
 * Draws a logistics timeline from LogisticsMessageData rows: a shortened time, the content,
 * connector lines and a status label. Position decides the styling: the first row gets the head
 * marker and green text, and the last row drops its lower line. A status label shows only where
 * the row's status differs from the status at the previous position. lastStatus is written only in
 * that case.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.LogisticsBean;

import java.util.List;

import unnamed.ColorCompatHolder;

public class LogisticsRecyclerViewAdapter extends BaseQuickAdapter<LogisticsBean.LogisticsMessageData, BaseViewHolder> {

    /**
     * Status of the row bound last, not of the previous position. Whether a row shows its status
     * label depends on the status of the row at the previous position.
     */
    public String lastStatus;

    public LogisticsRecyclerViewAdapter(List<LogisticsBean.LogisticsMessageData> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LogisticsBean.LogisticsMessageData logisticsMessageData) {
        // getTime() must not be null. Only times of 19 or more characters are cut; for the form
        // yyyy-MM-dd HH:mm:ss, substring(5, 16) keeps MM-dd HH:mm and drops the year and seconds.
        // Shorter strings are shown whole.
        if (logisticsMessageData.getTime().length() >= 19) {
            String timeStr = logisticsMessageData.getTime().substring(5, 16);
            try {
                holder.setText(R.id.item_logistics_time_tv, timeStr);
            } catch (Exception e) {
                // If setting the shortened text throws, the full time is shown instead and the
                // trace is printed.
                holder.setText(R.id.item_logistics_time_tv, logisticsMessageData.getTime());
                e.printStackTrace();
            }

        } else {
            holder.setText(R.id.item_logistics_time_tv, logisticsMessageData.getTime());
        }
        holder.setText(R.id.item_logistics_content_tv, logisticsMessageData.getContent());

        // The first row shows the head marker in place of the two upper line segments, with green
        // status and time and darker content. Every other row gets grey text and both upper
        // segments.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.headStatusView, true);
            holder.setVisible(R.id.lineStatus1, false);
            holder.setVisible(R.id.lineStatus2, false);

            holder.setTextColor(R.id.item_logistics_status_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_04BB89));
            holder.setTextColor(R.id.item_logistics_time_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_04BB89));
            holder.setTextColor(R.id.item_logistics_content_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_333333));
        } else {
            holder.setVisible(R.id.headStatusView, false);
            holder.setVisible(R.id.lineStatus1, true);
            holder.setVisible(R.id.lineStatus2, true);

            holder.setTextColor(R.id.item_logistics_status_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_666666));
            holder.setTextColor(R.id.item_logistics_time_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_666666));
            holder.setTextColor(R.id.item_logistics_content_tv, ColorCompatHolder.instance.resolve(getContext(), R.color.color_666666));
        }
        // Only the last row hides lineStatus3, so the connector ends at the final entry. With a
        // single row, that row takes both the head styling and this case.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.lineStatus3, false);
        } else {
            holder.setVisible(R.id.lineStatus3, true);
        }

        // getStatus() must not be null because equals is called on it. The first row has no
        // previous status, so it always shows its label.
        int position = holder.getAdapterPosition();
        // The comparison reads the previous item from getData() rather than from lastStatus, so
        // the result does not depend on bind order. For example, statuses A, A, B show labels on
        // rows 0 and 2.
        String previousStatus = position > 0 ? getData().get(position - 1).getStatus() : null;
        if (!logisticsMessageData.getStatus().equals(previousStatus)) {
            lastStatus = logisticsMessageData.getStatus();
            holder.setText(R.id.item_logistics_status_tv, lastStatus);
            holder.setVisible(R.id.item_logistics_status_tv, true);
        } else {
            holder.setGone(R.id.item_logistics_status_tv, true);
            // The text is cleared as well as hidden, so a recycled holder keeps no earlier status
            // text.
            holder.setText(R.id.item_logistics_status_tv, "");
        }
    }

}
