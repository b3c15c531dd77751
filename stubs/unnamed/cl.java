package unnamed;

/** Stand-in for the library's system-bar style: a scrim colour for light mode and one for dark mode. */
public final class cl {
  private final int lightScrim;
  private final int darkScrim;

  public cl(int lightScrim, int darkScrim, bl detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
  }

  int scrim(boolean dark) {
    return dark ? darkScrim : lightScrim;
  }
}
