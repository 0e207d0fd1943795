/*
 * Placement block that puts each renderer into a box. Each placement uses the measurable at the
 * same index in items, the layout direction of the MeasureScope, the current values of start and
 * end, and the alignment of config.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class ItemsRenderer implements Function1 {

   public final PlaceableItem[] renderers;

   public final List items;

   public final MeasureScope direction;

   /**
    * Read through element when placing, not when constructing, so any later write to the ref is
    * what placement uses.
    */
   public final Ref.IntRef start;

   public final Ref.IntRef end;

   public final BoxMeasurePolicy config;

   public ItemsRenderer(PlaceableItem[] renderers, List items, MeasureScope direction, Ref.IntRef start, Ref.IntRef end, BoxMeasurePolicy config) {
      this.renderers = renderers;
      this.items = items;
      this.direction = direction;
      this.start = start;
      this.end = end;
      this.config = config;
   }

   @Override
   public final Object invoke(Object object) {
      PlacementScope scope = (PlacementScope) object;
      PlaceableItem[] renderers = this.renderers;
      int n = 0;
      // items is read at the same index as renderers, so it needs at least as many entries, each
      // an Measurable.
      for (PlaceableItem renderer : renderers) {
         // Layout direction and the start and end values are read again for every renderer.
         BoxFunctions.placeInBox(scope, renderer, (Measurable) this.items.get(n), this.direction.getLayoutDirection(), this.start.element, this.end.element, this.config.alignment);
         n++;
      }
      return Unit.INSTANCE;
   }
}
