/*
 * Click listener that moves a shared float speed by 0.1 on each click. Mode 0 lowers the speed and
 * any other mode raises it. After each click the value is shown in the label, when there is one,
 * with up to two decimals and a " X" suffix. Because the float sits in a shared reference, two
 * listeners built on the same reference move one value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Ref;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
   public final int mode;
   public final Ref.FloatRef settings;
   public final TextView speedLabel;

   public PlaybackSpeedClickListener(final Ref.FloatRef value, final TextView tv, final int mode) {
      this.mode = mode;
      this.settings = value;
      this.speedLabel = tv;
   }

   @Override
   public final void onClick(final View view) {
      switch (this.mode) {
         default: {
            final float i = this.settings.element;
            // This is the upper bound. From 2.9 one step gives about 3.0, and after that further
            // clicks leave the value as it is.
            if (i <= 2.9f) {
               this.settings.element = i + 0.1f;
            }
            // The #.## pattern drops trailing zeros, so 1.5 shows as "1.5 X" and 1.0 as "1 X".
            final String string = StringBuilderAppendHelper.concat(new DecimalFormat("#.##").format(Float.valueOf(this.settings.element)), " X");
            final TextView speedLabel = this.speedLabel;
            if (speedLabel != null) {
               speedLabel.setText((CharSequence)string);
               return;
            }
            break;
         }
         case 0: {
            final float i2 = this.settings.element;
            // This is the lower bound. Only values above 0.2 step down, so 0.3 becomes about 0.2
            // and then stops changing.
            if (i2 > 0.2f) {
               this.settings.element = i2 - 0.1f;
            }
            final String string2 = StringBuilderAppendHelper.concat(new DecimalFormat("#.##").format(Float.valueOf(this.settings.element)), " X");
            final TextView speedLabel2 = this.speedLabel;
            if (speedLabel2 != null) {
               speedLabel2.setText((CharSequence)string2);
               return;
            }
            break;
         }
      }
   }
}
