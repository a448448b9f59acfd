/*
 * Represents one connection point on a layout widget: it can link to a target anchor with a margin
 * and an optional gone margin, and each target keeps a set of the anchors linked to it so links
 * can be walked from both ends. connectTo checks compatibility through isValidConnection before
 * linking, reset undoes both sides, and the margin getters pick which margin applies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetAnchor {
    public WidgetAnchor target;
    public final int type;
    /**
     * Anchors whose target is this one; created on first link and set back to null when reset
     * empties it.
     */
    public HashSet<WidgetAnchor> connectedAnchors = null;
    public int connectionMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was given.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public int margin;
    public final Xn owner;
    public boolean hasMargin;
    public Uj0 solverVariable;

    public WidgetAnchor(Xn owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(WidgetAnchor anchor, int margin) {
        connectTo(anchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor means disconnect and still reports success; force skips the compatibility
     * check, and without it an incompatible anchor leaves this one unchanged and returns false.
     */
    public final boolean connectTo(WidgetAnchor anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        } else if (!force && !isValidConnection(anchor)) {
            return false;
        } else {
            this.target = anchor;
            // Registering this anchor in the target's set is what lets collectDependents and
            // hasConnectedDependent find it from the target side.
            if (anchor.connectedAnchors == null) {
                anchor.connectedAnchors = new HashSet<>();
            }
            HashSet<WidgetAnchor> hashSet = this.target.connectedAnchors;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.connectionMargin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    public final void collectDependents(int i, rw0 system, ArrayList list) {
        HashSet<WidgetAnchor> hashSet = this.connectedAnchors;
        if (hashSet != null) {
            Iterator<WidgetAnchor> it = hashSet.iterator();
            while (it.hasNext()) {
                ListenerTarget.collect(it.next().owner, i, list, system);
            }
        }
    }

    public final int getMargin() {
        // Returns 0 until setMargin has been called, after which the stored margin is used, even
        // if it is zero.
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    public final int getEffectiveMargin() {
        // When the owner's g0 is 8 the margin is 0 whatever was set.
        if (this.owner.g0 == 8) {
            return 0;
        }
        int gone = this.goneMargin;
        // The gone margin replaces the connection margin only when one was set and the target's
        // owner has g0 equal to 8; margin 16, gone margin 4 and such a target give 4, otherwise
        // 16.
        if (gone != Integer.MIN_VALUE) {
            WidgetAnchor anchor = this.target;
            if (anchor != null && anchor.owner.g0 == 8) {
                return gone;
            }
        }
        return this.connectionMargin;
    }

    public final WidgetAnchor getAnchorForType() {
        int anchorType = this.type;
        switch (StringBuilderAppendHelper.typeIndex(anchorType)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.K;
            case 2:
                return this.owner.L;
            case 3:
                return this.owner.I;
            case 4:
                return this.owner.J;
            default:
                throw new AssertionError(StringBuilderAppendHelper.typeName(anchorType));
        }
    }

    public final boolean hasConnectedDependent() {
        HashSet<WidgetAnchor> hashSet = this.connectedAnchors;
        if (hashSet == null) {
            return false;
        }
        Iterator<WidgetAnchor> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().getAnchorForType().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(WidgetAnchor anchor) {
        boolean matches;
        if (anchor == null) {
            return false;
        }
        int ownType = this.type;
        Xn otherOwner = anchor.owner;
        int otherType = anchor.type;
        // Same-type links are accepted, except type 6, which needs E set on both owners.
        if (otherType == ownType) {
            if (ownType != 6 || (otherOwner.E && this.owner.E)) {
                return true;
            }
            return false;
        }
        switch (StringBuilderAppendHelper.typeIndex(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                matches = otherType == 2 || otherType == 4;
                // A WJ owner on the other side also allows type 8 here, and type 9 in the next
                // group.
                if (otherOwner instanceof WJ) {
                    if (matches || otherType == 8) {
                        return true;
                    }
                    return false;
                }
                return matches;
            case 2:
            case 4:
                matches = otherType == 3 || otherType == 5;
                if (otherOwner instanceof WJ) {
                    if (matches || otherType == 9) {
                        return true;
                    }
                    return false;
                }
                return matches;
            case 5:
                if (otherType == 2 || otherType == 4) {
                    return false;
                }
                return true;
            case 6:
                if (otherType == 6 || otherType == 8 || otherType == 9) {
                    return false;
                }
                return true;
            default:
                throw new AssertionError(StringBuilderAppendHelper.typeName(ownType));
        }
    }

    public final void reset() {
        HashSet<WidgetAnchor> hashSet;
        WidgetAnchor anchor = this.target;
        // Removing this anchor from the target's set, and dropping that set once empty, keeps the
        // back-references matching the target fields.
        if (anchor != null && (hashSet = anchor.connectedAnchors) != null) {
            hashSet.remove(this);
            if (this.target.connectedAnchors.size() == 0) {
                this.target.connectedAnchors = null;
            }
        }
        this.connectedAnchors = null;
        this.target = null;
        this.connectionMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    public final void createSolverVariable() {
        Uj0 variable = this.solverVariable;
        // Created once with Uj0(1); later calls run c() on the existing variable instead of
        // allocating.
        if (variable == null) {
            this.solverVariable = new Uj0(1);
        } else {
            variable.c();
        }
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.owner.h0 + ":" + StringBuilderAppendHelper.typeName(this.type);
    }
}
