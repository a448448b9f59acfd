package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

/**
 * A wrapper around an {@link Animation} that calls {@link ViewGroup#endViewTransition(View)} once
 * the animation has finished.
 */
public final class ViewTransitionAnimation extends AnimationSet implements Runnable {

  public final ViewGroup parentView;
  public final View animatedView;

  /**
   * Set once the wrapped animation ends, and never cleared.
   */
  public boolean animationFinished;

  /** True if a frame has been drawn since the last check of the animation state. */
  public boolean frameDrawn;

  public boolean viewTransitionEnded;

  /**
   * Creates a new view transition animation.
   *
   * @param animation The animation.
   * @param parentView The parent view.
   * @param animatedView The animated view.
   */
  public ViewTransitionAnimation(Animation animation, ViewGroup parentView, View animatedView) {
    super(false);
    // Starts true so the first run() posts again and does not end the transition at once.
    this.frameDrawn = true;
    this.parentView = parentView;
    this.animatedView = animatedView;
    addAnimation(animation);
    // Starts the check loop that ends the transition even when the animation never draws.
    parentView.post(this);
  }

  @Override
  public final boolean getTransformation(long currentTimeMs, Transformation outTransformation) {
    frameDrawn = true;
    if (animationFinished) {
      // Once the animation is done, returns true for frames until endViewTransition has run.
      return !viewTransitionEnded;
    }
    if (!super.getTransformation(currentTimeMs, outTransformation)) {
      animationFinished = true;
      // Ends the transition only after the pre-draw pass, so the last frame is still drawn.
      OneShotPreDrawListener.add(parentView, this);
    }
    return true;
  }

  @Override
  public final boolean getTransformation(
      long currentTimeMs, Transformation outTransformation, float scale) {
    frameDrawn = true;
    if (animationFinished) {
      return !viewTransitionEnded;
    }
    if (!super.getTransformation(currentTimeMs, outTransformation, scale)) {
      animationFinished = true;
      OneShotPreDrawListener.add(parentView, this);
    }
    return true;
  }

  @Override
  public final void run() {
    // Ends the transition when the animation is finished or no frame came in since the last check.
    // That covers a view that is off screen and never draws.
    if (animationFinished || !frameDrawn) {
      parentView.endViewTransition(animatedView);
      viewTransitionEnded = true;
      return;
    }
    // Clears the flag, so the next run sees whether a frame came in between.
    frameDrawn = false;
    parentView.post(this);
  }
}
