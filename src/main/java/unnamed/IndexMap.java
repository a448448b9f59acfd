/*
 * Fills a lookup table, indexed by position among the values from createValues(9), with the
 * numbers 1 to 9 in a permuted order. For example, mapping[6] is 3 and mapping[2] is 4. Slots
 * beyond index 8 stay 0.
 */
package unnamed;

public abstract class IndexMap {

   public static final int[] mapping;


   static {
      // Needs at least nine values. A shorter array makes the writes below throw
      // ArrayIndexOutOfBoundsException, which these catches do not handle.
      int[] values = new int[StringBuilderAppendHelper.createValues(9).length];

      try {
         values[0] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[1] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[6] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[2] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[3] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[4] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[5] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[7] = 8;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[8] = 9;
      } catch (NoSuchFieldError e) {
         ;
      }

      mapping = values;
   }
}
