package unnamed;

/**
 * A float value of a ChipDrawable for animation. One made around another hands reads and
 * writes on to it; one made bare has subclasses say what it reads and writes.
 */
public class FloatProperty {
  private final FloatProperty wrapped;

  public FloatProperty() {
    this(null);
  }

  public FloatProperty(FloatProperty wrapped) {
    this.wrapped = wrapped;
  }

  public float getValue(Object obj) {
    return wrapped.getValue(obj);
  }

  public void setValue(ChipDrawable drawable, float f) {
    wrapped.setValue(drawable, f);
  }
}
