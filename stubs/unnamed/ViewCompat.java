package unnamed;

import android.view.View;

/** Stand-in for the library's view helper. */
public final class ViewCompat {
  public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
