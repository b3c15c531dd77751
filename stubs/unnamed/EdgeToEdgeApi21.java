package unnamed;

import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up below API 26. */
public final class EdgeToEdgeApi21 extends EdgeToEdge {
  @Override
  SystemBarsController bars(Window window, DecorViewHandle decor) {
    return new SystemBarsControllerByMode(window, decor, 0);
  }
}
