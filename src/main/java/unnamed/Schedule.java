/*
 * Reads a value or vector at a given time, and isReachedAt is true once time is at or after
 * getStartTime(); e.g. with a start of 100 it is false at 99 and true at 100.
 */
package unnamed;

public interface Schedule {

   TwoWayConverter getRange();

   AnimationVector getEntryAt(long time);

   Object getCurrent();

   Object getValueAt(long time);

   long getStartTime();

   boolean isEmpty();

   default boolean isReachedAt(long time) {
      boolean bl;
      long another = this.getStartTime();
      if (Long.compare(time, another) >= 0) {
         bl = true;
      } else {
         bl = false;
      }
      return bl;
   }
}
