/*
 * Describes a shape that changes with view state. It is loaded from an XML resource whose root is
 * a selector holding item elements. fromXml opens the resource and hands each item to parseItems.
 * For every item, parseItems builds a ShapeAppearance from the item's shape attributes and turns
 * its remaining attributes into a state spec; each pair goes into a ShapeStateBuilder. The
 * builder's contents become the immutable fields. buildShapeAppearance yields the default shape,
 * with any per-corner defaults applied. hasCustomCorners reports whether anything varies by state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.aldator.ultraxcplayer.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListShape {
    /**
     * Number of state and shape pairs collected; fromXml never builds an instance when this is 0.
     */
    public final int stateCount;
    public final ShapeAppearance shapeAppearance;
    public final int[][] stateSpecs;
    public final ShapeAppearance[] stateShapes;
    public final CornerSizeStateList topLeftCornerSize;
    public final CornerSizeStateList topRightCornerSize;
    public final CornerSizeStateList bottomLeftCornerSize;
    public final CornerSizeStateList bottomRightCornerSize;

    /**
     * The builder keeps loosely typed fields, so each one is cast here; a mismatched type would
     * throw ClassCastException.
     */
    public StateListShape(ShapeStateBuilder shapeStateBuilder) {
        this.stateCount = shapeStateBuilder.stateCount;
        this.shapeAppearance = (ShapeAppearance) shapeStateBuilder.defaultShape;
        this.stateSpecs = (int[][]) shapeStateBuilder.stateSpecs;
        this.stateShapes = (ShapeAppearance[]) shapeStateBuilder.stateShapes;
        this.topLeftCornerSize = (CornerSizeStateList) shapeStateBuilder.topLeftCornerSize;
        this.topRightCornerSize = (CornerSizeStateList) shapeStateBuilder.topRightCornerSize;
        this.bottomLeftCornerSize = (CornerSizeStateList) shapeStateBuilder.bottomLeftCornerSize;
        this.bottomRightCornerSize = (CornerSizeStateList) shapeStateBuilder.bottomRightCornerSize;
    }

    /**
     * Walks the children of the current tag. depth is the item level, one below the selector.
     * END_DOCUMENT (1) returns, an END_TAG (3) above item level stops the loop, and only START_TAG
     * (2) elements named item at that level are handled.
     */
    public static void parseItems(ShapeStateBuilder shapeStateBuilder, Context context, XmlResourceParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray typedArrayObtainStyledAttributes;
        int depth = xmlPullParser.getDepth() + 1;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                return;
            }
            int depth2 = xmlPullParser.getDepth();
            // A closing tag shallower than item level is the selector's own end, so nothing after
            // it is read.
            if (depth2 < depth && next == 3) {
                break;
            }
            // Nested tags deeper than item level, or other element names, are skipped without
            // error.
            if (next == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] iArr = StyleableArrays.shapeAppearanceAttrs;
                // Without a theme, attribute values that refer to theme attributes are not
                // resolved; with one, they resolve against it.
                if (theme == null) {
                    typedArrayObtainStyledAttributes = resources.obtainAttributes(attributeSet, iArr);
                } else {
                    typedArrayObtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
                }
                // Indices 0 and 1 of shapeAppearanceAttrs are read as resource ids, with 0 when
                // the attribute is absent.
                ShapeAppearance shapeAppearanceModelA = ShapeAppearance.builder(context, typedArrayObtainStyledAttributes.getResourceId(0, 0), typedArrayObtainStyledAttributes.getResourceId(1, 0)).build();
                // The TypedArray is recycled right after its two ids are read, before the
                // attribute set is walked again.
                typedArrayObtainStyledAttributes.recycle();
                // attributeSet is a view over the parser, so it describes the item tag the parser
                // is on now.
                int attributeCount = attributeSet.getAttributeCount();
                int[] iArr2 = new int[attributeCount];
                int i = 0;
                // Every attribute except the two shape attributes becomes a state entry. For
                // example, state_checked="true" stores +id and state_checked="false" stores -id.
                for (int i2 = 0; i2 < attributeCount; i2++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i2);
                    if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                        int i3 = i + 1;
                        // A false state attribute is stored as a negated id
                        if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        iArr2[i] = attributeNameResource;
                        i = i3;
                    }
                }
                // Only the first i slots were filled; with three attributes, one of them
                // shapeAppearance, i is 2 and the spec is trimmed to two entries.
                shapeStateBuilder.addStateShape(StateSet.trimStateSet(iArr2, i), shapeAppearanceModelA);
            }
        }
    }

    /**
     * Returns null when the attribute at index i has no resource or is not an xml resource, and
     * also when parsing yields no states.
     */
    public static StateListShape fromXml(Context context, TypedArray typedArray, int i) {
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId == 0 || !Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }
        ShapeStateBuilder shapeStateBuilder = new ShapeStateBuilder(1);
        // The builder is cleared so that stateCount starts at 0 before parsing.
        shapeStateBuilder.reset();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xml);
            while (true) {
                int next = xml.next();
                // Skips text, comments and other events until the first start tag or the end of
                // the document.
                if (next != 2 && next != 1) {
                    continue;
                }
                if (next != 2) {
                    // A document with no start tag lands in the catch below, which makes the
                    // result null.
                    throw new XmlPullParserException("No start tag found");
                }
                // A root other than selector parses nothing, leaving stateCount at 0 and the
                // result null.
                if (xml.getName().equals("selector")) {
                    parseItems(shapeStateBuilder, context, xml, attributeSetAsAttributeSet, context.getTheme());
                }
                break;
            }
        } catch (IOException | XmlPullParserException | Resources.NotFoundException unused) {
            // Any parse or lookup failure drops the states gathered so far, so a half-read
            // selector never produces an instance.
            shapeStateBuilder.reset();
        }
        return shapeStateBuilder.stateCount != 0 ? new StateListShape(shapeStateBuilder) : null;
    }

    /**
     * Returns the stored shape unchanged when no corner lists exist. Otherwise it copies that
     * shape into a builder and replaces each corner that has a list with that list's
     * defaultCornerSize.
     */
    public final ShapeAppearance buildShapeAppearance() {
        ShapeAppearance shapeAppearanceModel = this.shapeAppearance;
        CornerSizeStateList bottomRight = this.bottomRightCornerSize;
        CornerSizeStateList bottomLeft = this.bottomLeftCornerSize;
        CornerSizeStateList topRight = this.topRightCornerSize;
        CornerSizeStateList topLeft = this.topLeftCornerSize;
        if (topLeft == null && topRight == null && bottomLeft == null && bottomRight == null) {
            return shapeAppearanceModel;
        }
        ShapeAppearanceBuilder shapeAppearanceModelBuilderG = shapeAppearanceModel.toBuilder();
        if (topLeft != null) {
            shapeAppearanceModelBuilderG.topLeftCornerSize = topLeft.defaultCornerSize;
        }
        if (topRight != null) {
            shapeAppearanceModelBuilderG.topRightCornerSize = topRight.defaultCornerSize;
        }
        if (bottomLeft != null) {
            shapeAppearanceModelBuilderG.bottomLeftCornerSize = bottomLeft.defaultCornerSize;
        }
        if (bottomRight != null) {
            shapeAppearanceModelBuilderG.bottomRightCornerSize = bottomRight.defaultCornerSize;
        }
        return shapeAppearanceModelBuilderG.build();
    }

    /**
     * Returns true when there are two or more state shapes, or when any corner list has more than
     * one state; an absent list counts as 0. For example, stateCount 1 with a top-left list of 2
     * states gives true.
     */
    public final boolean hasCustomCorners() {
        if (this.stateCount <= 1) {
            CornerSizeStateList cornerSizeValue = this.topLeftCornerSize;
            int i = cornerSizeValue == null ? 0 : cornerSizeValue.stateCount;
            CornerSizeStateList cornerSizeValue2 = this.topRightCornerSize;
            int i2 = cornerSizeValue2 == null ? 0 : cornerSizeValue2.stateCount;
            CornerSizeStateList cornerSizeValue3 = this.bottomLeftCornerSize;
            int i3 = cornerSizeValue3 == null ? 0 : cornerSizeValue3.stateCount;
            CornerSizeStateList cornerSizeValue4 = this.bottomRightCornerSize;
            if (i <= 1 && i2 <= 1 && i3 <= 1 && (cornerSizeValue4 == null ? 0 : cornerSizeValue4.stateCount) <= 1) {
                return false;
            }
        }
        return true;
    }
}
