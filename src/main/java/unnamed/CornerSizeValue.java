/*
 * Maps view state sets to corner-size values, in the style of a color state list. Entries sit in
 * two parallel growable arrays in insertion order; addState appends, getValueForState returns the
 * first entry whose state set matches, and inflateStates fills the table from item tags in an XML
 * resource. A single default value backs lookups that match nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.aldator.ultraxcplayer.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class CornerSizeValue {
    /**
     * Set by the first entry added and overwritten by any later entry with an empty state set, so
     * the last such entry becomes the default.
     */
    public StateValue defaultValue;
    public int stateCount;
    public int[][] stateSets = new int[10][];
    public StateValue[] values = new StateValue[10];

    public static CornerSizeValue withDefault(StateValue stateValue) {
        CornerSizeValue cornerSizeValue = new CornerSizeValue();
        cornerSizeValue.addState(StateSet.WILD_CARD, stateValue);
        return cornerSizeValue;
    }

    public final void addState(int[] stateSet, StateValue stateValue) {
        int count = this.stateCount;
        if (count == 0 || stateSet.length == 0) {
            this.defaultValue = stateValue;
        }
        int[][] sets = this.stateSets;
        // Grows both arrays together by 10 slots; for example adding an 11th entry at the initial
        // capacity of 10 reallocates both to 20 and copies the first 10 of each.
        if (count >= sets.length) {
            int newSize = count + 10;
            int[][] newSets = new int[newSize][];
            System.arraycopy(sets, 0, newSets, 0, count);
            this.stateSets = newSets;
            StateValue[] newValues = new StateValue[newSize];
            System.arraycopy(this.values, 0, newValues, 0, count);
            this.values = newValues;
        }
        int[][] currentSets = this.stateSets;
        int index = this.stateCount;
        currentSets[index] = stateSet;
        this.values[index] = stateValue;
        this.stateCount = index + 1;
    }

    public final StateValue getValueForState(int[] state) {
        int[][] sets = this.stateSets;
        int index = 0;
        // First pass is a linear scan in insertion order, so earlier entries win when several sets
        // match the given state.
        while (true) {
            if (index >= this.stateCount) {
                index = -1;
                break;
            } else if (StateSet.stateSetMatches(sets[index], state)) {
                break;
            } else {
                index++;
            }
        }
        // No match: scan again against the wildcard set and use the first entry matching it; if
        // that also fails, fall back to defaultValue.
        if (index < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            int[][] currentSets = this.stateSets;
            int wildIndex = 0;
            while (true) {
                if (wildIndex >= this.stateCount) {
                    wildIndex = -1;
                    break;
                } else if (StateSet.stateSetMatches(currentSets[wildIndex], wildCard)) {
                    break;
                } else {
                    wildIndex++;
                }
            }
            index = wildIndex;
        }
        return index < 0 ? this.defaultValue : this.values[index];
    }

    public final void inflateStates(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray obtainAttributes;
        // Only direct children are read: the loop stops at END_DOCUMENT (1) or at an END_TAG (3)
        // shallower than the children's depth, and accepts START_TAG (2) named item at no greater
        // depth.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next != 1) {
                int currentDepth = xmlResourceParser.getDepth();
                if (currentDepth < depth && next == 3) {
                    return;
                }
                if (next == 2 && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] attrs = StyleableAttrs.ATTRS;
                    if (theme == null) {
                        obtainAttributes = resources.obtainAttributes(attributeSet, attrs);
                    } else {
                        obtainAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    }
                    StateValue cornerSize = Sh0.d(obtainAttributes, 5, new FloatValue(0.0f));
                    obtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] states = new int[attributeCount];
                    int count = 0;
                    // Every attribute except cornerSize is taken as a state: its id stays positive
                    // when its boolean value is true and is negated otherwise, so
                    // state_checked="false" becomes the negative of that attribute's id.
                    for (int index = 0; index < attributeCount; index++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(index);
                        if (attributeNameResource != R.attr.cornerSize) {
                            int nextCount = count + 1;
                            if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            states[count] = attributeNameResource;
                            count = nextCount;
                        }
                    }
                    // trimStateSet cuts the array to the states actually filled, since cornerSize
                    // was skipped.
                    addState(StateSet.trimStateSet(states, count), cornerSize);
                }
            } else {
                return;
            }
        }
    }
}
