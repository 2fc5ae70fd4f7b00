/*
 * Adds value-callback registration to Lottie's KeyPathElement. Implementers are given a search
 * depth, an accumulator list and the partial KeyPath matched so far.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface AnimationLayerHost extends KeyPathElement {
    <T> void addValueCallback(T value, LottieValueCallback<T> lottieValueCallback);
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
}
