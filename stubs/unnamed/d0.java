package unnamed;

import android.view.View;

/** Stand-in for the library's handle on the window's decor view, through which the bar controllers reach it. */
public final class d0 {
  final View view;

  public d0(View view) {
    this.view = view;
  }
}
