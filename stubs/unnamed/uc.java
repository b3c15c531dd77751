package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's runtime check of a lateinit property; hands on to kotlin-stdlib. */
public final class uc {
  public static void L(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
