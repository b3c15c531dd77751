package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up: the window draws behind the bars. */
public abstract class EdgeToEdge {
  public void setUp(SystemBarStyle statusStyle, SystemBarStyle navStyle, Window window, View decor, boolean statusDark, boolean navDark) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setDecorFitsSystemWindows(false);
    } else {
      decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    window.setStatusBarColor(statusStyle.scrim(statusDark));
    window.setNavigationBarColor(navStyle.scrim(navDark));
    SystemBarsController bars = bars(window, new DecorViewHandle(decor));
    bars.setLightStatusBars(!statusDark);
    bars.setLightNavigationBars(!navDark);
  }

  abstract SystemBarsController bars(Window window, DecorViewHandle decor);
}
