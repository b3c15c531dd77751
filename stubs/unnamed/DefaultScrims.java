package unnamed;

/** Stand-in for the library's default scrims. */
public final class DefaultScrims {
  public static final int LIGHT = 0xE0FFFFFF;
  public static final int DARK = 0x80202020;
}
