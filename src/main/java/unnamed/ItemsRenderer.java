package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ItemsRenderer implements mz {

   public final jo0[] renderers;

   public final List items;

   public final td0 direction;

   public final Ref.IntRef start;

   public final Ref.IntRef end;

   public final cd config;

   public ItemsRenderer(jo0[] renderers, List items, td0 direction, Ref.IntRef start, Ref.IntRef end, cd config) {
      this.renderers = renderers;
      this.items = items;
      this.direction = direction;
      this.start = start;
      this.end = end;
      this.config = config;
   }

   @Override
   public final Object h(Object object) {
      io0 scope = (io0) object;
      jo0[] renderers = this.renderers;
      int n = 0;
      // items is read at the same index as renderers, so it needs at least as many entries, each
      // an md0.
      for (jo0 renderer : renderers) {
         // Layout direction and the start and end values are read again for every renderer.
         zc.d(scope, renderer, (md0) this.items.get(n), this.direction.getLayoutDirection(), this.start.element, this.end.element, this.config.a);
         n++;
      }
      return Unit.INSTANCE;
   }
}
