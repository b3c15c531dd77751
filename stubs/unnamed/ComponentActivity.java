package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Stand-in for the library's activity base. */
public class ComponentActivity extends Activity {
  public final SavedStateController savedStateController = new SavedStateController();
  private final List<Runnable> contextReady = new ArrayList<>();
  private final OnBackPressedDispatcher back = new OnBackPressedDispatcher();

  public final void addOnContextAvailableListener(Runnable listener) {
    contextReady.add(listener);
  }

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return back;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    for (Runnable listener : contextReady) {
      listener.run();
    }
    super.onCreate(savedInstanceState);
  }

  /** The registered callback takes the press first; when it doesn't, the activity finishes. */
  @Override
  public void onBackPressed() {
    if (back.callback == null || !back.callback.getAsBoolean()) {
      super.onBackPressed();
    }
  }

  /** Holds the saved-state registry. */
  public static final class SavedStateController {
    public final SavedStateRegistry registry = new SavedStateRegistry();
  }

  /** The back dispatcher: one callback, which answers whether it handled the press. */
  public static final class OnBackPressedDispatcher {
    BooleanSupplier callback;

    public void addCallback(Activity owner, BooleanSupplier onBack) {
      callback = onBack;
    }
  }
}
