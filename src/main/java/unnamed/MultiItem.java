package unnamed;

/**
 * A row of a BaseMultiItemQuickAdapter; {@code getItemType()} picks the row layout.
 */
public interface MultiItem extends com.chad.library.adapter.base.entity.MultiItemEntity {
}
