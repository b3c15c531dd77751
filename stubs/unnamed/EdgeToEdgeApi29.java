package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up from API 29: system contrast scrims off. */
public final class EdgeToEdgeApi29 extends EdgeToEdgeApi26 {
  @Override
  public void setUp(SystemBarStyle statusStyle, SystemBarStyle navStyle, Window window, View decor, boolean statusDark, boolean navDark) {
    super.setUp(statusStyle, navStyle, window, decor, statusDark, navDark);
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(false);
  }
}
