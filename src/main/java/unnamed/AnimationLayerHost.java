package unnamed;

import java.util.List;

/**
 * Lottie content that accepts value callbacks and resolves key paths.
 */
public interface AnimationLayerHost {
    <T> void addValueCallback(T value, PropertyValueCallback lottieValueCallback);
    void resolveKeyPath(LayerKeyPath keyPath, int depth, List<LayerKeyPath> accumulator, LayerKeyPath currentPartialKeyPath);
}
