package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the activity base's own saved-state provider. The base keeps no state beyond
 * android.app.Activity's, so what it saves is an empty bundle.
 */
public final class d2 {
  public d2(f2 activity) {
  }

  Bundle save() {
    return new Bundle();
  }
}
