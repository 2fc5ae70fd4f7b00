/*
 * Lottie layer that draws through an inner ShapeContentGroup named __container instead of its own
 * contents. Bounds, drawing and key-path resolution are all passed to that group. Blur and
 * drop-shadow lookups use this layer's values and fall back to parentLayer's values when this
 * layer's are null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class LottieLayerContainer extends com.airbnb.lottie.model.layer.a {
    public final com.airbnb.lottie.model.layer.b parentLayer;
    /** 内容组（实际绘制由其完成） */
    public final ShapeContentGroup compositionLayer;

    /**
     * 构造子图层
     * @param drawable Lottie主Drawable
     * @param layerModel 图层数据模型
     * @param parent 父图层
     */
    public LottieLayerContainer(LottieAnimationDrawable drawable, Layer layerModel, com.airbnb.lottie.model.layer.b parent) {
        super(drawable, layerModel);
        this.parentLayer = parent;

        // 创建容器形状组（实际渲染由compositionLayer处理）
        ShapeGroupModel containerLayerModel = new ShapeGroupModel(
                "__container", // 特殊标识名
                layerModel.a,
                false
        );
        this.compositionLayer = new ShapeContentGroup(drawable, this, containerLayerModel);
        // The group starts with empty content lists, so it has no child contents at construction.
        this.compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void c(RectF rect, Matrix matrix, boolean isVirtual) {
        super.c(rect, matrix, isVirtual);
        // The base class computes its bounds first; the inner group's bounds call then receives
        // the same rect.
        this.compositionLayer.getBounds(rect, m, isVirtual);
    }

    @Override
    public void k(Canvas canvas, Matrix parentMatrix, int alpha) {
        // The base class draw is skipped entirely; everything drawn comes from the inner group,
        // using the caller's matrix and alpha.
        this.compositionLayer.draw(canvas, parentMatrix, alpha);
    }

    @Override
    public BlurEffect l() {
        // For example, if w is null on this layer but set on parentLayer, the parent's blur is
        // returned; if both are null, the result is null.
        BlurEffect blur = o.w;
        return (blur != null) ? blur : parentLayer.o.w;
    }

    @Override
    public DropShadowEffect n() {
        DropShadowEffect effect = o.x;
        return (effect != null) ? effect : parentLayer.o.x;
    }

    @Override
    public void r(LayerKeyPath keyPath, int depth, List<LayerKeyPath> keys, LayerKeyPath parentKeyPath) {
        // Key-path lookups are answered by the inner group rather than by this layer.
        this.compositionLayer.resolveKeyPath(keyPath, depth, keys, parentKeyPath);
    }
}
