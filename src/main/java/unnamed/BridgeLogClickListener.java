/*
 * Item click listener for the bridge screen's log list. It reaches the activity through the load
 * consumer it holds, reads the tapped line, puts it on the clipboard as plain text and shows a
 * toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.home.mine.BridgeActivity;
import com.example.shopcode.activity.home.mine.BridgeLoadConsumer;

/**
 * A tap on a line of the bridge page's log list copies that line to the clipboard.
 */
public final class BridgeLogClickListener implements OnItemClickListener {
    public final BridgeLoadConsumer consumer;

    public BridgeLogClickListener(BridgeLoadConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BridgeActivity activity = consumer.activity;
        // position indexes the activity's logAdapter data directly. The adapter argument passed in
        // is not read.
        String line = activity.logAdapter.getData().get(position);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "log" is only the clip's label. The copied text is the line itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("log", line));
        ToastUtils.show("已复制");
    }
}
