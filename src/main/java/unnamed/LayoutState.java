/*
 * Tracks alignment-line values for one owner node: snapshot rebuilds the values map from the
 * children and the owner's own coordinator, accumulate maps a child's line value up the
 * coordinator chain and merges it into that map, and invalidate marks the state dirty and climbs
 * through parent states. The mode byte picks where measurements come from: 0 reads coordinators
 * directly, any other value reads their lookahead counterparts. resolveParent caches in
 * resolvedParent an owner found through this and parent states, preferring ones that still need
 * measure or layout.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LayoutState {

    public final byte mode;
    public final LinesOwner owner;
    public boolean dirty;
    /**
     * Maps each AlignLine to its merged integer position; rebuilt by snapshot and added to by
     * accumulate.
     */
    public final HashMap values;

    public boolean needsMeasure;
    public boolean needsLayout;
    public LinesOwner resolvedParent;

    public LayoutState(LinesOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
        dirty = true;
        values = new HashMap();
    }

    /**
     * Returns the lines measured by the coordinator itself in mode 0, otherwise by its lookahead
     * node; snapshot and accumulate both depend on this choice, as valueOf does for single lines.
     */
    public final Map childValues(Coordinator meArg) {
        switch (mode) {
            case 0:
                return meArg.result().lines();
            default:
                LookaheadNode child2 = meArg.lookahead();
                Map mechanism = child2.result().lines();
                return mechanism;
        }
    }

    public final int valueOf(Coordinator n, AlignLine parent) {
        int value;

        switch (mode) {
            case 0:
                value = n.lineValue(parent);
                return value;
            default:
                MeasuredNode source = n.lookahead();
                value = source.lineValue(parent);
                return value;
        }
    }

    public final boolean needsUpdate() {
        return needsLayout || needsMeasure;
    }

    /**
     * resolveParent runs first so the answer reflects the current flags rather than a stale cache.
     */
    public final boolean hasResolvedParent() {
        resolveParent();
        return resolvedParent != null;
    }

    /**
     * Each call reaches the parent's state, which calls invalidate in turn, so dirtiness climbs to
     * the root; the root stops at its missing parent before requesting anything.
     */
    public final void invalidate() {
        dirty = true;
        LinesOwner layoutNode = owner;
        LinesOwner parent = layoutNode.parentOwner();
        if (parent == null)
            return;

        // needsLayout triggers requestRelayout and needsMeasure triggers requestLayout; both run
        // when both flags are set.
        if (needsLayout)
            layoutNode.requestRelayout();

        if (needsMeasure)
            layoutNode.requestLayout();

        parent.lines().invalidate();
    }

    /**
     * Clearing first drops lines no longer reported; the visitor walks every child before the
     * owner's own lines are added, so putAll lets the owner's value overwrite a child value for
     * the same line.
     */
    public final void snapshot() {
        HashMap values = this.values;
        values.clear();
        OwnerVisitor lm = new OwnerVisitor(this, (byte)3);

        LinesOwner node = owner;
        node.forEachChild(lm);

        Map f = childValues(node.coordinator());
        values.putAll(f);

        dirty = false;
    }

    public final void resolveParent() {
        boolean isValid = needsUpdate();
        LinesOwner layoutNode = owner;

        // When this state needs measure or layout, the owner itself becomes resolvedParent;
        // otherwise the search below runs.
        if (!isValid) {
            LinesOwner parent = layoutNode.parentOwner();
            // A root that needs no update keeps whatever resolvedParent it already had.
            if (parent == null)
                return;

            layoutNode = parent.lines().resolvedParent;
            // The parent's cached result is taken only if it still needs an update; otherwise the
            // previously resolved owner is consulted.
            if (layoutNode == null || !layoutNode.lines().needsUpdate()) {
                LinesOwner previous = resolvedParent;
                // With no previous owner, or one that still needs an update, the cached value
                // stays as it is.
                if (previous == null || previous.lines().needsUpdate())
                    return;

                // Re-resolves the previous owner's parent state and adopts its result, or null
                // when that parent or its state is missing.
                LinesOwner previousParent = previous.parentOwner();
                if (previousParent != null) {
                    LayoutState parentState = previousParent.lines();
                    if (parentState != null)
                        parentState.resolveParent();
                }

                LinesOwner currentParent = previous.parentOwner();
                if (currentParent != null) {
                    LayoutState currentState = currentParent.lines();
                    if (currentState != null) {
                        layoutNode = currentState.resolvedParent;
                    } else {
                        layoutNode = null;
                    }
                } else {
                    layoutNode = null;
                }
            }
        }

        resolvedParent = layoutNode;
    }

    /**
     * Maps [value] up the coordinator chain to the owner and merges it into the
     * stored value for [parent].
     */
    public final void accumulate(AlignLine parent, int value, Coordinator position) {
        // Packs the value as a float into both halves of an offset, so x and y start equal; for
        // example 7 gives (7.0, 7.0).
        float start = value;
        long result =  (((long) Float.floatToRawIntBits(start)) << 32)
                | (((long) Float.floatToRawIntBits(start)) & 0xFFFFFFFFL);

        while (true) {
            switch (mode) {
                case 0: {
                    // In mode 0 the point goes through the layer's matrix when it is not identity,
                    // then is shifted by topLeft.
                    Layer layer = position.layer;
                    if (layer != null) {
                        LayerImpl impl = (LayerImpl) layer;
                        float[] matrix = impl.matrix();
                        if (!impl.identity)
                            result = Matrices.mapPoint(result, matrix);
                    }

                    result = MathUtil.addOffset(result, position.topLeft);
                }
                break;

                default: {
                    // Other modes use the lookahead offset, whose two halves are read as integers
                    // and converted to floats before adding.
                    LookaheadNode point = position.lookahead();
                    long L = point.offset;
                    result = Offsets.plus((((long) Float.floatToRawIntBits((int) (L >> 32))) << 32)
                            | (((long) Float.floatToRawIntBits((int) (L & 0xFFFFFFFFL))) & 0xFFFFFFFFL), result);
                }
                break;
            }

            // Steps outward; getClass throws NullPointerException if the chain ends before the
            // owner's coordinator, and that coordinator is not mapped once reached.
            position = position.wrappedBy;
            position.getClass();
            if (position.equals(owner.coordinator()))
                break;

            // A coordinator that reports the same line itself replaces the accumulated point with
            // its own value in both halves, and mapping continues from there.
            if (childValues(position).containsKey(parent)) {
                float prop = valueOf(position, parent);

                result = (((long) Float.floatToRawIntBits(prop)) << 32)
                        | (((long) Float.floatToRawIntBits(prop)) & 0xFFFFFFFFL);
            }
        }

        // HorizontalLine takes the low half, every other line the high half; the float is then
        // rounded to the nearest int.
        int prop = Math.round(parent instanceof HorizontalLine ?
                Float.intBitsToFloat((int) (result & 0xFFFFFFFFL)) :
                Float.intBitsToFloat((int) (result>>32)));

        HashMap parentMap = values;
        // An existing entry is combined with the new value through the line's merger, so saved 12
        // and new 15 become merger(12, 15); otherwise the new value is stored as is.
        if (parentMap.containsKey(parent)) {
            Object savedProp = parentMap.get(parent);
            if (savedProp == null && !parentMap.containsKey(parent)) {
                throw new NoSuchElementException("Key " + parent + " is missing in the map.");
            }

            int i = ((Number) savedProp).intValue();
            HorizontalLine defaultLine = AlignLines.DEFAULT;

            prop = ((Number) parent.merger.invoke(i, prop)).intValue();
        }

        parentMap.put(parent, prop);
    }
}
