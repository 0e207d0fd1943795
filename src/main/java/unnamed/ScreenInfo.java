package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * width, height and alignmentLines are fixed at construction; placeChildren() hands
 * measuringNode.placementScope to placementBlock each time it runs.
 */
public final class ScreenInfo implements MeasureResult {

   public final int width;

   public final int height;

   public final Map alignmentLines;

   public final RulersBlock rulers;

   public final Function1 placementBlock;

   public final MeasuringNode measuringNode;

   public ScreenInfo(int width, int height, Map alignmentLines, RulersBlock rulers, Function1 placementBlock, MeasuringNode measuringNode) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.rulers = rulers;
      this.placementBlock = placementBlock;
      this.measuringNode = measuringNode;
   }

   @Override
   public final void placeChildren() {
      // measuringNode.placementScope is read on each call, not captured at construction.
      NodePlacementScope state = this.measuringNode.placementScope;
      this.placementBlock.invoke(state);
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final Function1 getRulers() {
      return this.rulers;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }
}
