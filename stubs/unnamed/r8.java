package unnamed;

import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up on API 26 to 28: both bars can be light. */
public class r8 extends t8 {
  @Override
  km bars(Window window, d0 decor) {
    return new mp(window, decor, 0);
  }
}
