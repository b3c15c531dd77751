/*
 * Abstract base that exposes a shared default constant of zero.
 */
package unnamed;

public abstract class BaseConstants extends AbstractBase {
  public static final int DEFAULT_VALUE = 0;
}
