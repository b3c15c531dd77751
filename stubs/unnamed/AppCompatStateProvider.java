package unnamed;

/** Stand-in for the activity base's saved-state provider; with no AppCompat delegate here, it has no state. */
public final class AppCompatStateProvider {
  public AppCompatStateProvider(ComponentActivity activity) {
  }
}
