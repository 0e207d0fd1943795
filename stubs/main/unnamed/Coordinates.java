// Stand-in for Compose's LayoutCoordinates.
package unnamed;

public interface Coordinates {

   boolean isAttached();

   /** The child's box in this coordinate space. */
   Area boundsOf(Coordinates child, boolean clip);

   /** A packed point in source's space, converted into this space. */
   long positionOf(Coordinates source, long packedXY);
}
