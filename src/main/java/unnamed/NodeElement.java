/*
 * Describes a modifier by a text style, a flag and an int. create builds a fresh ModifierNodeImpl
 * from these three, and update copies them into an existing node only when one of them differs,
 * then recomputes the node's resolved style and requests a new measure. equals and hashCode use
 * the same three fields, so elements built from equal inputs compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierNodeElement {
    public final TextStyleSpec target;
    public final boolean enabled;
    public final int value;

    /**
     * enabled arrives as an int; any nonzero value means true.
     */
    public NodeElement(TextStyleSpec target, int enabled, int value) {
        this.target = target;
        this.enabled = enabled != 0;
        this.value = value;
    }

    @Override
    public final NodeBase create() {
        // create does not assign resolvedStyle; only update sets it.
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.target = this.target;
        modifierNodeImpl.enabled = this.enabled;
        modifierNodeImpl.value = this.value;
        modifierNodeImpl.lastMinValue = -1;
        modifierNodeImpl.lastMaxValue = -1;
        return modifierNodeImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameTarget;
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement) {
            NodeElement nodeElement = (NodeElement) obj;
            if (Intrinsics.areEqual(this.target, nodeElement.target)) {
                sameTarget = true;
            } else {
                sameTarget = false;
            }
            if (sameTarget && this.enabled == nodeElement.enabled && this.value == nodeElement.value) {
                equal = true;
            } else {
                equal = false;
            }
            if (equal) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with enabled counted as 1 or 0. For example,
        // target hash 5, enabled true and value 2 give (5*31+1)*31+2 = 4838.
        return (this.target.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31 + this.value;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ModifierNodeImpl node = (ModifierNodeImpl) nodeBase;
        TextStyleSpec style = this.target;
        boolean sameTarget = Intrinsics.areEqual(node.target, style);
        boolean enabled = this.enabled;
        int value = this.value;
        // When nothing changed, update skips resolving the style and invalidating measurement.
        if (!sameTarget || node.enabled != enabled || node.value != value) {
            node.target = style;
            node.enabled = enabled;
            node.value = value;
            // The resolved style depends on the layout node's direction as well as on the style
            // itself.
            node.resolvedStyle = StyleResolver.resolveDefaults(style, NumberParsing.requireLayoutNode(node).layoutDirection);
            node.needsUpdate = true;
            // Marks the node and requests a new measure so the changed style takes effect.
            NodeInvalidation.invalidateMeasure(node);
        }
    }
}
