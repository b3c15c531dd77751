package unnamed;

import android.view.View;

/** Holds the view of an animated item. */
public final class AnimatedViewHolder {
  public View itemView;
}
