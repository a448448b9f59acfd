/*
 * Mutable data holder with three int fields, an array of entry texts and a string value. It has no
 * behaviour of its own.
 */
package unnamed;

public final class ListPreferenceData {
   public int count;
   public int start;
   public int end;
   public CharSequence[] entries;
   public String value;
}
