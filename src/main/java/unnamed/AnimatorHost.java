package unnamed;

/** What an animation runs for: the holder of the animated item. */
public final class AnimatorHost {
  public Object holder;
}
