package unnamed;

import android.view.WindowInsets;

/** Stand-in for the library's insets value, in px: left a, top b, right c, bottom d. */
public final class rc {
  public final int a;
  public final int b;
  public final int c;
  public final int d;

  public rc(int left, int top, int right, int bottom) {
    a = left;
    b = top;
    c = right;
    d = bottom;
  }

  /** The system windows' insets (the bars, and the keyboard while it shows). */
  public static rc systemBars(WindowInsets insets) {
    return new rc(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
  }
}
