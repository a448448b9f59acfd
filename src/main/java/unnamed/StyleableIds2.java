/*
 * Holds two constant arrays of attribute ids for lookup elsewhere.
 */
package unnamed;

public abstract class StyleableIds2 {
    public static final int[] primaryIds = {2130969496, 2130970104};
    public static final int[] secondaryIds = {16842931, 2130969511, 2130969512, 2130969513, 2130969562, 2130969572, 2130969573};
}
