package unnamed;

import android.view.View;

/** The view that a ChipDrawable sizes. */
public final class ViewRef {
  public View view;
}
