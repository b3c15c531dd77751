package unnamed;

/** Stand-in for the activity base's context-ready listener; with no AppCompat delegate here, it has nothing to set up. */
public final class AppCompatContextListener implements Runnable {
  public AppCompatContextListener(ComponentActivity activity) {
  }

  @Override
  public void run() {
  }
}
