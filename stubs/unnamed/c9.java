package unnamed;

import kotlin.math.MathKt;

/** Stand-in for Kotlin's float rounding; hands on to kotlin-stdlib. */
public final class c9 {
  public static int S(float value) {
    return MathKt.roundToInt(value);
  }
}
