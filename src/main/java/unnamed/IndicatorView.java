package unnamed;

import android.content.Context;
import android.view.View;

/** A view that shows an indicator of indicatorSize px; update() applies a new size. */
public class IndicatorView extends View {
  public int indicatorSize;

  public IndicatorView(Context context) {
    super(context);
  }

  public void update() {
    setMinimumWidth(indicatorSize);
    setMinimumHeight(indicatorSize);
    requestLayout();
  }
}
