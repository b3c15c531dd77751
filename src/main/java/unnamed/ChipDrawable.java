package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A chip drawn as a filled rectangle, with the insets array that animations set and the view it sizes. */
public class ChipDrawable extends Drawable {
  public float[] bounds;
  public ViewRef viewRef;
  public final Params params = new Params();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public RectF getBoundsF() {
    return new RectF(getBounds());
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRect(getBounds(), paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /** The chip's layout parameters. */
  public static final class Params {
    public final EdgeBounds edges = new EdgeBounds();
  }
}
