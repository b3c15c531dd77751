package unnamed;

/**
 * Stand-in for the activity base's context-ready listener: it takes back the state that its
 * provider (d2) saved under "androidx:appcompat".
 */
public final class e2 implements Runnable {
  private final f2 activity;

  public e2(f2 activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.e.c.consume("androidx:appcompat");
  }
}
