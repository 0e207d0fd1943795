/*
 * Checks small Compose-style callables and a mode-byte policy class by handing them recording
 * fakes and comparing what they log or forward. The mode byte picks the label a policy prints. A
 * compose call forwards its captured arguments to a shared recorder with rewritten flags, and a
 * container body either creates or reuses its node depending on the composer's inserting state. A
 * deferred action passes its captured values to its owner on a single invoke.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ComposeCallsTest {
    @Test
    public void structuralEqualityAndLabels() {
        CstpTunnelPolicy p = CstpTunnelPolicy.StructuralEquality;
        // Structural equality uses equals, so two distinct "a" strings match, null matches null,
        // and null never matches a non-null value.
        assertTrue(p.areEqual("a", new String("a")) && p.areEqual(null, null) && !p.areEqual(null, "a"));
        String labels = "";
        for (int m : new int[]{1, 13, 14, 18, 19}) {
            // Each mode byte selects the label that toString prints.
            labels += new CstpTunnelPolicy((byte) m) + ",";
        }
        assertEquals("StructuralEqualityPolicy,Arrangement#Center,Arrangement#SpaceBetween,Empty,CompositionErrorContext,", labels);
        p = new CstpTunnelPolicy((byte) 2);
        ChromaticAdaptation none = new ChromaticAdaptation();
        // Mode 2 has no label, so toString falls back to the class@hash form; BRADFORD prints its
        // name and a plain ChromaticAdaptation falls back the same way.
        assertTrue(p.toString().equals("unnamed.CstpTunnelPolicy@" + Integer.toHexString(p.hashCode())) && ChromaticAdaptation.BRADFORD.toString().equals("Bradford")
                && none.toString().equals("unnamed.ChromaticAdaptation@" + Integer.toHexString(none.hashCode())));
    }

    @Test
    public void composeCallReplaysItsArguments() {
        Function1 content = x -> x;
        ComposableLambda block = (x, y) -> null;
        ContainerComposer composer = new ContainerComposer();
        int[][] flags = {{0, 1}, {4, 3}, {6, 7}};
        // Each pair holds an input flag and the value it must reach the recorder as: 0 becomes 1,
        // 4 becomes 3 and 6 becomes 7.
        for (int[] f : flags) {
            // invoke replays every captured argument to ComposeFunctions.last with the composer
            // appended; the argument 5 arrives as 1 and the final value arrives as -32767.
            new ComposeCall("n", content, ModifierRoot.INSTANCE, true, null, null, null, false, 9, 5, null, content, null, null, block, f[0], 0x18001).invoke(composer, 0);
            assertEquals(Arrays.asList("n", content, ModifierRoot.INSTANCE, true, null, null, null, false, 9, 1, null, content, null, null, block, composer, f[1], -32767), Arrays.asList(ComposeFunctions.last));
        }
        // Passing null where the changed flags are expected throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ComposeCall("n", content, ModifierRoot.INSTANCE, true, null, null, null, false, 9, 0, null, content, null, null, block, 0, 0).invoke(composer, null));
    }

    @Test
    public void containerEmitsOrReusesTheNode() {
        ContainerComposer c = new ContainerComposer();
        c.inserting = true;
        c.compoundKeyHash = 0x1_0000_0002L;
        c.locals = new CompositionLocalMap();
        ContainerContent content = new ContainerContent(null, null, null, (composer, changed) -> ((ContainerComposer) composer).log.add("scope " + changed));
        // While inserting, the body creates a node, logs an update and runs the inner content with
        // the changed value 0 before ending the node.
        assertSame(Unit.INSTANCE, content.invoke(c, 0));
        assertEquals(Arrays.asList("shouldExecute 0 true", "getCurrentCompositionLocalMap", "startReusableNode", "createNode", null, c.locals, "update 3", ModifierRoot.INSTANCE, "scope 0", "endNode true"), c.log);
        c.inserting = false;
        // Once inserting is off, with remembered set to 3, the node is reused and no update entry
        // is logged.
        c.remembered = 3;
        c.log.clear();
        content.invoke(c, 0);
        assertEquals(Arrays.asList("shouldExecute 0 true", "getCurrentCompositionLocalMap", "startReusableNode", "useNode", null, c.locals, ModifierRoot.INSTANCE, "scope 0", "endNode true"), c.log);
        c.skipping = true;
        c.log.clear();
        // With skipping on and changed 2, shouldExecute reports false and the body only skips to
        // its group end.
        content.invoke(c, 2);
        assertEquals(List.of("shouldExecute 0 false", "skipToGroupEnd"), c.log);
        assertThrows(NullPointerException.class, () -> content.invoke(c, null));
    }

    @Test
    public void deferredActionForwardsOnce() {
        ActionOwner owner = new ActionOwner();
        Function0 action = () -> null;
        ActionKey key = new ActionKey();
        // A single invoke returns Unit and hands the action, key, label and direction to the owner
        // exactly once.
        assertSame(Unit.INSTANCE, new DeferredAction(owner, action, key, "label", Direction.Rtl).invoke());
        assertEquals(List.of(Arrays.asList(action, key, "label", Direction.Rtl)), owner.calls);
    }
}
