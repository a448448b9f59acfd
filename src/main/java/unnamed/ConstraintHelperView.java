/*
 * Abstract ConstraintLayout helper that copies its own visibility or elevation onto the views
 * listed in ids once it is attached to a ConstraintLayout, if its XML sets the attribute at index
 * 6 or 22 of AttributeIds.CONSTRAINT_LAYOUT_ATTRS. parseAttributes records the two flags and
 * onAttachedToWindow applies them. setVisibility and setElevation call refreshLayoutFeatures after
 * the superclass stores the new value. Subclasses supply updateConstraints for their virtual
 * layout widget.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHelperView extends ConstraintHelperBase {
    public boolean hasElevationReferences;
    public boolean hasVisibilityReferences;

    @Override
    public final void applyToLayout(ConstraintLayout constraintLayout) {
        // Because this override is final, subclasses can't replace it, so all layout work goes
        // through applyLayoutFeatures.
        applyLayoutFeatures(constraintLayout);
    }

    public abstract void updateConstraints(VirtualLayoutWidget widget, int widthMeasureSpec, int heightMeasureSpec);

    public ConstraintHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // This runs after super.setElevation, so the refresh sees the new value; setVisibility
        // follows the same order.
        refreshLayoutFeatures();
    }

    @Override
    public void parseAttributes(AttributeSet attributeSet) {
        super.parseAttributes(attributeSet);
        // A view built without XML attributes passes null, which leaves both flags false, so
        // onAttachedToWindow copies nothing.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttributeIds.CONSTRAINT_LAYOUT_ATTRS);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // This class only ever sets the flags to true and never clears them.
                if (index == 6) {
                    this.hasVisibilityReferences = true;
                } else if (index == 22) {
                    this.hasElevationReferences = true;
                }
            }
            // Recycling happens only after every index has been read; the TypedArray must not be
            // used afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        refreshLayoutFeatures();
    }

    // Copies this helper's visibility and elevation onto the referenced views.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.hasVisibilityReferences || this.hasElevationReferences) {
            ViewParent parent = getParent();
            // Any other parent type skips the copy entirely.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Only the first idCount entries of ids are read; an id with no matching child
                // gives null and is skipped.
                for (int i = 0; i < this.idCount; i++) {
                    View view = (View) constraintLayout.i.get(this.ids[i]);
                    if (view != null) {
                        if (this.hasVisibilityReferences) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the view's current translationZ, so each attach
                        // stacks it again: with elevation 4, a view at translationZ 2 goes to 6,
                        // then 10. A zero or negative elevation changes nothing.
                        if (this.hasElevationReferences && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }
}
