/*
 * Animator update listener that invalidates the parent view of the host holder's item view on each
 * animation update, forcing it to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewInvalidatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatorHost owner;
  public ViewInvalidatingUpdateListener(AnimatorHost animatorHost, View view) {
    owner = animatorHost;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ((View)((AnimatedViewHolder)owner.holder).itemView.getParent()).invalidate();
  }
}
