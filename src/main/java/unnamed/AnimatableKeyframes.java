package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class AnimatableKeyframes implements AnimatableValue {
  public final List<KeyframeItem> keyframes;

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
    if (((Keyframe) keyframes.get(0)).isStatic()) {
      return new StaticKeyframeAnimation((List) keyframes);
    }
    return new KeyframeAnimation((List) keyframes);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return (List) keyframes;
  }

  @Override
  public boolean isStatic() {
    return keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isStatic();
  }

  /** Applies every visible item, last first, to the path using its start, end and offset values. */
  public void applyToPath(Path outPath) {
    for (int i = keyframes.size() - 1; i >= 0; i--) {
      KeyframeItem keyframe = keyframes.get(i);
      ThreadLocal<PathMeasure> pathMeasure = PathMeasureUtils.pathMeasure;
      if (keyframe != null && !keyframe.hidden) {
        PathMeasureUtils.measurePath(outPath, ((FloatKeyframe) keyframe.start).getValue() / 100f,
            ((FloatKeyframe) keyframe.end).getValue() / 100f, ((FloatKeyframe) keyframe.offset).getValue() / 360f);
      }
    }
  }
}
