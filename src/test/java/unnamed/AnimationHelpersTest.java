package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelpersTest {
  private ChipDrawable chip;
  private IndicatorView indicator;

  @Before
  public void linkChipToIndicator() {
    indicator = new IndicatorView(RuntimeEnvironment.getApplication());
    chip = new ChipDrawable();
    chip.bounds = new float[] {0, 0, 50, 0};
    chip.viewRef = new ViewRef();
    chip.viewRef.view = indicator;
  }

  @Test
  public void indexedPropertySetsEntryAndSizesIndicator() {
    new IndexedFloatProperty(3).setValue(chip, 50f);
    assertArrayEquals(new float[] {0, 0, 50, 50}, chip.bounds, 0f);
    assertEquals(5, indicator.indicatorSize);
    assertEquals(5, indicator.getMinimumWidth());
    assertTrue(shadowOf(indicator).wasInvalidated());
  }

  @Test
  public void indexedPropertyIgnoresEqualValueAndReadsZeroWithoutArray() {
    new IndexedFloatProperty(2).setValue(chip, 50f);
    assertFalse(shadowOf(indicator).wasInvalidated());
    assertEquals(0, indicator.indicatorSize);
    chip.bounds = null;
    assertEquals(0f, new IndexedFloatProperty(1).getValue(chip), 0f);
  }

  @Test
  public void wrappedPropertyReadsAndWritesThroughTheWrappedOne() {
    FloatProperty wrapped = new WrappedFloatProperty(new IndexedFloatProperty(1));
    wrapped.setValue(chip, 7f);
    assertEquals(7f, chip.bounds[1], 0f);
    assertEquals(7f, wrapped.getValue(chip), 0f);
  }

  @Test
  public void updateListenerInvalidatesTheItemsParent() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    AnimatedViewHolder holder = new AnimatedViewHolder();
    holder.itemView = indicator;
    parent.addView(indicator);
    AnimatorHost host = new AnimatorHost();
    host.holder = holder;
    shadowOf(parent).clearWasInvalidated();
    new ViewInvalidatingUpdateListener(host, indicator).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
    assertTrue(shadowOf(parent).wasInvalidated());
  }

  @Test
  public void traceUtilsFollowsSystemTracing() {
    ShadowTrace.setEnabled(false);
    assertFalse(TraceUtils.isTracingEnabled());
    ShadowTrace.setEnabled(true);
    assertTrue(TraceUtils.isTracingEnabled());
  }
}
