package unnamed;

/** Stand-in for the library's system-bar style. */
public final class SystemBarStyle {
  private final int lightScrim;
  private final int darkScrim;

  public SystemBarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
  }

  int scrim(boolean dark) {
    return dark ? darkScrim : lightScrim;
  }
}
