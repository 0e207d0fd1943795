package unnamed;

/**
 * Maps positions onto a text layout, relative to the coordinates it is attached to.
 */
public final class ViewportClamp {

    public final TextLayout bounds;
    public Coordinates anchor;
    public Coordinates fallback;

    public ViewportClamp(TextLayout layoutBounds, Coordinates coordinates) {
        bounds = layoutBounds;
        anchor = null;
        fallback = coordinates;
    }

    /**
     * Clamps [position] to the bounds of the anchor inside the fallback
     * coordinates, or to the empty area when they are not available.
     */
    public final long clampToRange(long position) {
        Coordinates attached = anchor;

        Area clampRect = Area.ZERO;
        if (attached != null) {
            if (attached.isAttached()) {
                Coordinates coordinates = fallback;

                Area bounds = coordinates != null ? coordinates.boundsOf(attached, true) : null;
                if (bounds != null) {
                    clampRect = bounds;
                }
            }
        }

        float x = Float.intBitsToFloat((int) (position >> 32));
        float newX = x < clampRect.left ? clampRect.left : x > clampRect.right ? clampRect.right : x;
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float newY;
        newY = y < clampRect.top ? clampRect.top : y > clampRect.bottom ? clampRect.bottom : y;

        long anchoredPosition = (((long) Float.floatToRawIntBits(newX)) << 32)
                | (((long) Float.floatToRawIntBits(newY)) & 0xFFFFFFFFL);

        return anchoredPosition;
    }

    /**
     * Translates [position] to its offset in the layout.
     */
    public final int toIndex(long position, boolean clamp) {
        long clamped = clamp ? clampToRange(position) : position;
        long anchored = applyAnchor(clamped);
        int index = bounds.paragraphs.offsetAt(anchored);
        return index;
    }

    public final boolean isInRange(long position) {
        long anchoredPosition = applyAnchor(clampToRange(position));
        int viewportIndex = bounds.paragraphs.lineAt(Float.intBitsToFloat((int) (anchoredPosition & 0xFFFFFFFFL)));
        int xBits = (int) (anchoredPosition >> 32);
        return Float.intBitsToFloat(xBits) >= bounds.lineLeft(viewportIndex) &&
               Float.intBitsToFloat(xBits) <= bounds.lineRight(viewportIndex);
    }

    /**
     * Converts [position] from the fallback coordinates into the anchor's,
     * when both are attached.
     */
    public final long applyAnchor(long position) {
        Coordinates coordinates = anchor;
        if (coordinates == null || !coordinates.isAttached())
            return position;

        coordinates =  fallback;
        if (coordinates == null || !coordinates.isAttached())
            return position;

        return this.anchor.positionOf(coordinates, position);
    }
    /**
     * Converts [position] from the anchor's coordinates into the fallback
     * coordinates, when both are attached.
     */
    public final long applyInverseAnchor(long position) {
        Coordinates coordinates = anchor;
        if (coordinates == null || !coordinates.isAttached())
            return position;

        coordinates =  fallback;
        if (coordinates == null || !coordinates.isAttached())
            return position;

        return coordinates.positionOf(this.anchor, position);
    }
}
