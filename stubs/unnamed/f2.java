package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Stand-in for the app's activity base: saved-state registry e.c, context-ready listeners f, back dispatcher g. */
public class f2 extends Activity {
  private static final String STATE_KEY = "unnamed.f2.registry";

  public final Registry e = new Registry();
  private final List<Runnable> contextReady = new ArrayList<>();
  private final Back back = new Back();

  public final void f(Runnable listener) {
    contextReady.add(listener);
  }

  public final Back g() {
    return back;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    e.c.restore(savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY));
    for (Runnable listener : contextReady) {
      listener.run();
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle(STATE_KEY, e.c.save());
  }

  /** The registered callback takes the press first; when it doesn't, the activity finishes. */
  @Override
  public void onBackPressed() {
    if (back.callback == null || !back.callback.getAsBoolean()) {
      super.onBackPressed();
    }
  }

  /** Holds the saved-state registry. */
  public static final class Registry {
    public final m2 c = new m2();
  }

  /** The back dispatcher: one callback, which answers whether it handled the press. */
  public static final class Back {
    BooleanSupplier callback;

    public void a(Activity owner, BooleanSupplier onBack) {
      callback = onBack;
    }
  }
}
