/*
 * Float property built from another one through the superclass constructor, adding nothing.
 */
package unnamed;

public final class WrappedFloatProperty extends FloatProperty {
  public WrappedFloatProperty(FloatProperty floatProperty) {
    super(floatProperty);
  }
}
