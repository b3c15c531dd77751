/*
 * Exposes one indexed slot of a chip drawable's float array as a float property, reading zero when
 * the array is null. Setting a new value stores it, resizes a referenced indicator view from the
 * array, then invalidates the drawable.
 */
package unnamed;

import android.graphics.RectF;

public final class IndexedFloatProperty extends FloatProperty {
  public final int position;
  public IndexedFloatProperty(int position) {
    this.position = position;
  }
  @Override
  public final float getValue(Object obj) {
    float[] insets = ((ChipDrawable) obj).bounds;
    return insets != null ? insets[position] : 0f;
  }
  @Override
  public final void setValue(ChipDrawable drawable, float value) {
    float[] insets = drawable.bounds;
    // Unchanged values skip the store, the indicator resize and the invalidation.
    if (insets != null && (insets[position] != value)) {
      insets[position] = value;
      ViewRef viewRef = drawable.viewRef;
      if (viewRef != null) {
        float k;
        if (insets != null) {
          // Example: slots 0 to 3 holding 0, 10, 40, 70 give (70 + 40 - 10 - 0) * 0.5 = 50.
          k = (insets[3] + insets[2] - insets[1] - insets[0]) * 0.5f;
        } else {
          RectF rect = drawable.getBoundsF();
          EdgeBounds edges = drawable.params.edges;
          k = (edges.start.measure(rect) + edges.bottom.measure(rect) - edges.end.measure(rect) - edges.top.measure(rect))
              * 0.5f;
        }
        IndicatorView indicatorView = (IndicatorView) viewRef.view;
        // The int cast truncates toward zero, so k of 50 yields size 5.
        int size = (int) (k * 0.11f);
        if (indicatorView.indicatorSize != size) {
          indicatorView.indicatorSize = size;
          indicatorView.update();
          indicatorView.invalidate();
        }
      }
      drawable.invalidateSelf();
    }
  }
}
