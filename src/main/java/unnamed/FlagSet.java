/*
 * Immutable set of three booleans copied from a builder, with equality and hashing over all three
 * flags.
 */
package unnamed;

public final class FlagSet {
   /**
    * Shared instance holding whatever defaults a freshly created builder has.
    */
   public static final FlagSet DEFAULT = (new FlagSetBuilder()).build();
   public final boolean isFirst;
   public final boolean isSecond;
   public final boolean isThird;

   public FlagSet(FlagSetBuilder builder) {
      this.isFirst = builder.primarySupported;
      this.isSecond = builder.secondaryFlagB;
      this.isThird = builder.secondaryFlagC;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && FlagSet.class == o.getClass()) {
         FlagSet other = (FlagSet)o;
         return this.isFirst == other.isFirst && this.isSecond == other.isSecond && this.isThird == other.isThird;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      boolean first = this.isFirst;
      byte one = 1;
      int firstBit;
      if (first) {
         firstBit = 1;
      } else {
         firstBit = 0;
      }

      boolean second = this.isSecond;
      byte secondBit;
      if (second) {
         secondBit = 1;
      } else {
         secondBit = 0;
      }

      boolean third = this.isThird;
      byte thirdBit;
      if (third) {
         thirdBit = one;
      } else {
         thirdBit = 0;
      }

      // Packs the flags into bits 2, 1 and 0, giving a value from 0 to 7 that differs for each
      // combination; first and third set gives 4 + 0 + 1 = 5.
      return (firstBit << 2) + (secondBit << 1) + thirdBit;
   }
}
