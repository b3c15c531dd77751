package unnamed;

/** The root of the helpers' constant holders. */
public abstract class AbstractBase {
}
