/*
 * Offset provider that asks source for its handle position on every call, always passing the
 * inclusive flag fixed at construction.
 */
package unnamed;

public final class TimeoutSource implements OffsetProvider {

   public final HandlePositionSource source;

   public final boolean inclusive;

   public TimeoutSource(HandlePositionSource source, boolean inclusive) {
      this.source = source;
      this.inclusive = inclusive;
   }

   @Override
   public final long provide() {
      return this.source.getHandlePosition(this.inclusive);
   }
}
