/*
 * Wraps one untyped list that serves two roles: read as point keyframes, it builds either a point
 * or a path animation; read as trim-path items, it trims a Path in place. Each method casts the
 * elements to the type it needs, so the list must hold elements matching the method that is
 * called.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public class AnimatableKeyframes implements AnimatableValue<PointF, PointF> {
  public final List keyframes;

  public AnimatableKeyframes(List keyframes) {
    this.keyframes = keyframes;
  }

  public AnimatableKeyframes(int type) {
    if (type != 2) {
      keyframes = new ArrayList<>();
      return;
    }
    keyframes = new ArrayList<>();
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // The first keyframe decides the animation kind, so the list must not be empty.
    if (((Keyframe) keyframes.get(0)).isStatic()) {
      return new PointKeyframeAnimation((List) keyframes);
    }
    return new PathKeyframeAnimation((List) keyframes);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return (List) keyframes;
  }

  @Override
  public boolean isStatic() {
    // An empty list is reported as not static without reaching get(0).
    return keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isStatic();
  }

  /** Applies every visible item, last first, to the path using its start, end and offset values. */
  public void applyToPath(Path outPath) {
    for (int i = keyframes.size() - 1; i >= 0; i--) {
      TrimPathContent keyframe = (TrimPathContent) keyframes.get(i);
      if (keyframe != null && !keyframe.isHidden()) {
        // Null and hidden items are skipped; start 25, end 75 and offset 90 become 0.25, 0.75 and
        // 0.25.
        Utils.applyTrimPathIfNeeded(outPath, ((FloatKeyframeAnimation) keyframe.getStart()).getValue() / 100f,
            ((FloatKeyframeAnimation) keyframe.getEnd()).getValue() / 100f, ((FloatKeyframeAnimation) keyframe.getOffset()).getValue() / 360f);
      }
    }
  }
}
