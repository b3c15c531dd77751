package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the library's saved-state registry: providers' state by key, saved and handed back once. */
public final class m2 {
  private final Map<String, d2> providers = new LinkedHashMap<>();
  private Bundle restored;

  public void e(String key, d2 provider) {
    providers.put(key, provider);
  }

  Bundle save() {
    Bundle state = new Bundle();
    for (Map.Entry<String, d2> provider : providers.entrySet()) {
      state.putBundle(provider.getKey(), provider.getValue().save());
    }
    return state;
  }

  void restore(Bundle state) {
    restored = state;
  }

  Bundle consume(String key) {
    if (restored == null) {
      return null;
    }
    Bundle state = restored.getBundle(key);
    restored.remove(key);
    return state;
  }
}
