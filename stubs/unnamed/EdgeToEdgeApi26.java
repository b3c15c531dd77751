package unnamed;

import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up on API 26 to 28. */
public class EdgeToEdgeApi26 extends EdgeToEdge {
  @Override
  SystemBarsController bars(Window window, DecorViewHandle decor) {
    return new SystemBarsControllerApi26(window, decor, 0);
  }
}
