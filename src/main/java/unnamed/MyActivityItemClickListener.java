package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.beans.ZeroBuyRecordEntity;

/**
 * Tap on a zero-buy record: opens the detail page of that activity's goods.
 */
public class MyActivityItemClickListener implements OnItemChildClickListener {
    public final MyActivityFragment fragment;

    public MyActivityItemClickListener(MyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.my_winning_btn) {
            // The winning list is the fragment's own dispatcher case.
            new CallbackDispatcher2(fragment).onItemChildClick(adapter, view, position);
            return;
        }
        if (view.getId() != R.id.item_my_activity_collect_cl) {
            return;
        }
        ZeroBuyRecordEntity.Info record = fragment.adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), ZeroBuyDetailActivity.class);
        intent.putExtra("product_id", record.getProduct_id());
        int seckillId;
        try {
            seckillId = Integer.parseInt(record.getSeckill_id());
        } catch (NumberFormatException e) {
            seckillId = -1;
        }
        intent.putExtra("seckill_id", seckillId);
        fragment.startActivity(intent);
    }
}
