package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller: mode 1 (API 30 to 34) works through the window's insets controller, mode 0 (below API 26) through system UI flags. */
public final class lp extends km {
  public lp(Window window, d0 decor, int mode) {
    super(window, decor, mode == 1);
  }
}
