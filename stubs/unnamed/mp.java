package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller on API 26 to 29: system UI flags. */
public final class mp extends km {
  public mp(Window window, d0 decor, int mode) {
    super(window, decor, false);
  }
}
