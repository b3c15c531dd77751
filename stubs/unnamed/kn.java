package unnamed;

import android.view.View;

/** Stand-in for the library's view helper that sets a view's window-insets listener. */
public final class kn {
  public static void c(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
