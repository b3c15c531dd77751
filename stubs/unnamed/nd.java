package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's iterator over a string's lines; hands on to kotlin-stdlib. */
public final class nd implements Iterator<String> {
  private final Iterator<String> lines;

  public nd(String text) {
    lines = StringsKt.lineSequence(text).iterator();
  }

  @Override
  public boolean hasNext() {
    return lines.hasNext();
  }

  @Override
  public String next() {
    return lines.next();
  }
}
