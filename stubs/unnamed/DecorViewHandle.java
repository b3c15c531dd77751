package unnamed;

import android.view.View;

/** Stand-in for the library's handle on the decor view. */
public final class DecorViewHandle {
  final View view;

  public DecorViewHandle(View view) {
    this.view = view;
  }
}
