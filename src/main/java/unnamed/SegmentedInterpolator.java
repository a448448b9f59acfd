/*
 * Maps an animation fraction onto frames of different lengths. The fraction becomes elapsed time
 * within totalDuration, which is walked frame by frame to find its frame. The result is the frame
 * index over frameCount, plus the time remaining in that frame over the total. frameDurations must
 * hold at least frameCount entries.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
   public int[] frameDurations;
   public int frameCount;
   public int totalDuration;

   @Override
   public final float getInterpolation(float fraction) {
      int total = this.totalDuration;
      // convert the fraction to elapsed time, then find the frame it falls in
      int elapsed = (int)(fraction * (float)total + 0.5F);
      int count = this.frameCount;
      int[] durations = this.frameDurations;
      int frame;
      for(frame = 0; frame < count; ++frame) {
         int duration = durations[frame];
         if (elapsed < duration) {
            break;
         }

         elapsed -= duration;
      }

      // That example gives 1/2 + 100/400 = 0.75; once past the last frame, as at fraction 1.0, the
      // remainder is 0 and the result is count/count = 1.0.
      fraction = frame >= count ? 0.0F : (float)elapsed / (float)total;
      return (float)frame / (float)count + fraction;
   }
}
