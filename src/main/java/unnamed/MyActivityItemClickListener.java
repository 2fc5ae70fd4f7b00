package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.fragment.ZeroBuyFragment;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.beans.ZeroBuyGoodsEntity;
import com.example.shopcode.beans.ZeroBuyRecordEntity;

/**
 * Tap on a zero-buy record: shows its round as a zero-buy item; the winners button opens the
 * winning list.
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
        // The round the record belongs to opens as a zero-buy item (ZeroBuyFragment, arg "data")
        // over the records; its cover opens the round's detail page.
        ZeroBuyRecordEntity.Info record = fragment.adapter.getData().get(position);
        ZeroBuyGoodsEntity.Info info = new ZeroBuyGoodsEntity.Info();
        try {
            info.setId(Integer.parseInt(record.getSeckill_id()));
        } catch (NumberFormatException e) {
            info.setId(-1);
        }
        info.setProduct_id(record.getProduct_id());
        info.setPro_name(record.getProduct_name());
        info.setPhoto_x(record.getProduct_img());
        info.setPrice(record.getPrice());
        info.setPro_price(record.getPrice());
        info.setStock(record.getStock());
        info.setCdk(record.getCdk());
        // a record means the user took part in a started round; is_prize carries its state (1-4)
        info.setSeckill_type(0);
        info.setIs_partake(record.getIs_prize());
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        ZeroBuyFragment item = new ZeroBuyFragment();
        item.setArguments(args);
        fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, item).addToBackStack(null).commit();
    }
}
