package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.example.oxbeatsapp.MainActivity;

/** Pads the search screen by the system bars plus a margin and hands the insets to the page. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
  private final MainActivity activity;
  private final int margin;

  public InsetsListener(MainActivity activity, int margin) {
    this.activity = activity;
    this.margin = margin;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    rc bars = rc.systemBars(insets);
    activity.searchContainer.setPadding(bars.a + margin, bars.b + margin, bars.c + margin, bars.d + margin);
    activity.applySafeAreaInsets(bars);
    return insets;
  }
}
