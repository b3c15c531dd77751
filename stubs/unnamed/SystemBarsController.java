package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Stand-in for the library's window-insets controller. */
public abstract class SystemBarsController {
  private final Window window;
  private final View decor;
  private final boolean controller;

  SystemBarsController(Window window, DecorViewHandle decor, boolean controller) {
    this.window = window;
    this.decor = decor.view;
    this.controller = controller;
  }

  public void showSystemBars() {
    if (controller) {
      window.getInsetsController().show(WindowInsets.Type.systemBars());
    } else {
      flags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
    }
  }

  public void setLightStatusBars(boolean light) {
    set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
  }

  public void setLightNavigationBars(boolean light) {
    set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
  }

  private void set(int appearance, int flag, boolean on) {
    if (controller) {
      window.getInsetsController().setSystemBarsAppearance(on ? appearance : 0, appearance);
    } else {
      flags(flag, on);
    }
  }

  private void flags(int mask, boolean on) {
    int flags = decor.getSystemUiVisibility();
    decor.setSystemUiVisibility(on ? flags | mask : flags & ~mask);
  }
}
