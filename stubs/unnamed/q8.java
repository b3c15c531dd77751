package unnamed;

import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up below API 26, where only the status bar can be light. */
public final class q8 extends t8 {
  @Override
  km bars(Window window, d0 decor) {
    return new lp(window, decor, 0);
  }
}
