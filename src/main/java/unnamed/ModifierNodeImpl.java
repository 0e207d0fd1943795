/*
 * Mutable node fields: target and resolved TextStyleSpec, enabled, value with last min and max,
 * needsUpdate.
 */
package unnamed;

public final class ModifierNodeImpl extends NodeBase {

   public TextStyleSpec target;

   public boolean enabled;

   public int value;

   public int lastMinValue;

   public int lastMaxValue;

   public TextStyleSpec resolvedStyle;

   public boolean needsUpdate;
}
