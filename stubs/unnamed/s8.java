package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up from API 29: as r8, with the system's own contrast scrims off. */
public final class s8 extends r8 {
  @Override
  public void a(cl statusStyle, cl navStyle, Window window, View decor, boolean statusDark, boolean navDark) {
    super.a(statusStyle, navStyle, window, decor, statusDark, navDark);
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(false);
  }
}
