package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the library's saved-state registry: it holds the providers by key. */
public final class SavedStateRegistry {
  final Map<String, AppCompatStateProvider> providers = new LinkedHashMap<>();

  public void registerProvider(String key, AppCompatStateProvider provider) {
    providers.put(key, provider);
  }
}
