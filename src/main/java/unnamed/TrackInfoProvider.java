package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelection;

/**
 * 轨道信息提供者接口
 */
public interface TrackInfoProvider extends TrackSelection {
    /**
     * 获取轨道数量
     * @return 轨道总数
     */
    int length();

    /**
     * 获取轨道组信息
     * @return 轨道组对象
     */
    TrackGroup getTrackGroup();

    /**
     * 根据索引获取格式信息
     * @param index 轨道索引
     * @return 格式对象
     */
    com.google.android.exoplayer2.Format getFormat(int index);

    /**
     * 根据格式获取索引
     * @param format 格式对象
     * @return 轨道索引
     */
    int indexOf(com.google.android.exoplayer2.Format format);

    /**
     * 根据索引获取组内位置
     * @param index 轨道索引
     * @return 组内位置
     */
    int getIndexInTrackGroup(int index);

    /**
     * Track type for index, which uses the same numbering as getFormat and getIndexInTrackGroup.
     */
    int getTrackType(int index);
}
