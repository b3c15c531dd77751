package unnamed;

import android.view.Window;

/** Stand-in for the library's window-insets controller: mode 1 (API 30 to 34) as API 35, mode 0 (below 26) as API 26. */
public final class SystemBarsControllerByMode extends SystemBarsController {
  public SystemBarsControllerByMode(Window window, DecorViewHandle decor, int mode) {
    super(window, decor, mode == 1);
  }
}
