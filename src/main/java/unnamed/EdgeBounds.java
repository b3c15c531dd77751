package unnamed;

import android.graphics.RectF;

/** The four edges of a rectangle, each of which reads its coordinate off a RectF. */
public final class EdgeBounds {
  public final Edge start = rect -> rect.left;
  public final Edge top = rect -> rect.top;
  public final Edge end = rect -> rect.right;
  public final Edge bottom = rect -> rect.bottom;

  /** One edge. */
  public interface Edge {
    float measure(RectF rect);
  }
}
