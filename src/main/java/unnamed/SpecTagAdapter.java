package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.adapter.GoodsSpecAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The option tags of one spec group in GoodsSpecAdapter: one item_tag_text view per option,
 * showing the option's label.
 */
public class SpecTagAdapter extends TagAdapter<String> {

    public final GoodsSpecAdapter specAdapter;

    /** The labels shown, position by position. */
    public final List<String> labels;

    public SpecTagAdapter(GoodsSpecAdapter specAdapter, List<String> values, List<String> labels) {
        super(values);
        this.specAdapter = specAdapter;
        this.labels = labels;
    }

    @Override
    public View getView(FlowLayout parent, int position, String value) {
        TextView tagView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_text, parent, false);
        tagView.setText(position < labels.size() ? labels.get(position) : value);
        return tagView;
    }
}
