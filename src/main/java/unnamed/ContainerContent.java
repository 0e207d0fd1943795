/*
 * Composable content that emits one layout node tagged "Container". Its modifier joins that test
 * tag with a MergedNodeElement bound to the owner state's value property and the theme. The node
 * is then created or reused and given, in order, its measure policy, composition locals, compound
 * key hash and modifier. The scope lambda composes the node's children before the node is ended,
 * and when the composer allows skipping, the whole group is skipped to its end instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ContainerContent implements Function2 {

   public final ComposeState owner;

   public final ContainerFactory factory;

   public final ContainerTheme theme;

   public final ComposableLambda scope;

   public ContainerContent(ComposeState owner, ContainerFactory factory, ContainerTheme theme, ComposableLambda scope) {
      this.owner = owner;
      this.factory = factory;
      this.theme = theme;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      ContainerComposer composer = (ContainerComposer) composerObject;
      // Bit 0 and the low two bits of changed feed shouldExecute; a low-two-bit value of 2 is the
      // case that lets the group be skipped.
      int changed = ((Number) changedObject).intValue();
      // Emits the container node unless the composer lets this group be skipped
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         UiModifier modifier = TestTags.testTag(ModifierRoot.INSTANCE, "Container");
         // A bound property reference is passed instead of the current value, so value is read
         // through getValue() whenever the element uses it.
         kotlin.jvm.internal.PropertyReference0Impl valueReference = new kotlin.jvm.internal.PropertyReference0Impl(this.owner, ComposeState.class, "value", "getValue()Ljava/lang/Object;", 0);
         bu.z(this.factory);
         ElementSpec spec = NodeSetters.spec;
         UiModifier styled = ContainerHelpers.then(modifier, new MergedNodeElement(valueReference, this.theme, spec, (byte) 8));
         MeasurePolicy policy = BoxFunctions.maybeCachedBoxMeasurePolicy(NodeSetters.alignment, true);
         int hash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         UiModifier materialized = ComposeFunctions.materialize(composer, styled);
         ComposeUiNode.Constructor.getClass();
         // startReusableNode has to come before createNode or useNode, and endNode(true) below
         // closes this node after the children are composed.
         composer.startReusableNode();
         // A new node is created only while inserting; otherwise the node already at this position
         // is reused.
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         SharedCalls.set(NodeSetters.SetMeasurePolicy, composer, policy);
         SharedCalls.set(NodeSetters.SetResolvedCompositionLocals, composer, locals);
         KeyHashSetter hashSetter = NodeSetters.SetCompositeKeyHash;
         // The hash is written when the composer is inserting, or when the stored value differs from hash.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            KeyHashUpdater.update(hash, composer, hash, hashSetter);
         }
         SharedCalls.set(NodeSetters.SetModifier, composer, materialized);
         Integer zero = 0;
         // Children are composed with a changed value of 0.
         this.scope.invoke(composer, zero);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
