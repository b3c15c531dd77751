package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller on API 35 and up: the window's insets controller. */
public final class np extends km {
  public np(Window window, d0 decor, int mode) {
    super(window, decor, true);
  }
}
