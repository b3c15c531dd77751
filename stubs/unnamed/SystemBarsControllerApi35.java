package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller from API 35. */
public final class SystemBarsControllerApi35 extends SystemBarsController {
  public SystemBarsControllerApi35(Window window, DecorViewHandle decor, int mode) {
    super(window, decor, true);
  }
}
