package unnamed;

public final class TimeoutSource implements ti0 {

   public final a71 source;

   public final boolean inclusive;

   public TimeoutSource(a71 source, boolean inclusive) {
      this.source = source;
      this.inclusive = inclusive;
   }

   /**
    * Queries the source on every call, passing inclusive through.
    */
   @Override
   public final long a() {
      return this.source.j(this.inclusive);
   }
}
