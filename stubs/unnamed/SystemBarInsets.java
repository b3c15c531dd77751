package unnamed;

import android.view.WindowInsets;

/** Stand-in for the library's insets value, in px. */
public final class SystemBarInsets {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public SystemBarInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /** The system windows' insets (the bars, and the keyboard while it shows). */
  public static SystemBarInsets systemBars(WindowInsets insets) {
    return new SystemBarInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
  }
}
