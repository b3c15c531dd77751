package unnamed;

/** Stand-in for the library's default scrims: translucent white (a) for light mode, translucent dark grey (b) for dark. */
public final class p8 {
  public static final int a = 0xE0FFFFFF;
  public static final int b = 0x80202020;
}
