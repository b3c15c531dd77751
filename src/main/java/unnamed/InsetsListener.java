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
    SystemBarInsets bars = SystemBarInsets.systemBars(insets);
    activity.searchContainer.setPadding(bars.left + margin, bars.top + margin, bars.right + margin, bars.bottom + margin);
    activity.applySafeAreaInsets(bars);
    return insets;
  }
}
