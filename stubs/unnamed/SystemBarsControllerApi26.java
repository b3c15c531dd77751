package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller on API 26 to 29: system UI flags. */
public final class SystemBarsControllerApi26 extends SystemBarsController {
  public SystemBarsControllerApi26(Window window, DecorViewHandle decor, int mode) {
    super(window, decor, false);
  }
}
