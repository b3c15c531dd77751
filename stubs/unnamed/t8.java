package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for the library's edge-to-edge set-up: the window draws behind the bars, which take their style's scrim. */
public abstract class t8 {
  public void a(cl statusStyle, cl navStyle, Window window, View decor, boolean statusDark, boolean navDark) {
    if (Build.VERSION.SDK_INT >= 30) {
      window.setDecorFitsSystemWindows(false);
    } else {
      decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    window.setStatusBarColor(statusStyle.scrim(statusDark));
    window.setNavigationBarColor(navStyle.scrim(navDark));
    km bars = bars(window, new d0(decor));
    bars.k(!statusDark);
    bars.j(!navDark);
  }

  abstract km bars(Window window, d0 decor);
}
