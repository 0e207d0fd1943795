package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import kotlin.Unit;

public class ComposeCallsTest {
    @Test
    public void structuralEqualityAndLabels() {
        CstpTunnelPolicy p = CstpTunnelPolicy.StructuralEquality;
        assertTrue(p.areEqual("a", new String("a")) && p.areEqual(null, null) && !p.areEqual(null, "a"));
        String labels = "";
        for (int m : new int[]{1, 13, 14, 18, 19}) {
            labels += new CstpTunnelPolicy((byte) m) + ",";
        }
        assertEquals("StructuralEqualityPolicy,Arrangement#Center,Arrangement#SpaceBetween,Empty,CompositionErrorContext,", labels);
        p = new CstpTunnelPolicy((byte) 2);
        ChromaticAdaptation none = new ChromaticAdaptation();
        assertTrue(p.toString().equals("unnamed.CstpTunnelPolicy@" + Integer.toHexString(p.hashCode())) && ChromaticAdaptation.BRADFORD.toString().equals("Bradford")
                && none.toString().equals("unnamed.ChromaticAdaptation@" + Integer.toHexString(none.hashCode())));
    }

    @Test
    public void composeCallReplaysItsArguments() {
        mz content = x -> x;
        si block = (x, y) -> null;
        i00 composer = new i00();
        int[][] flags = {{0, 1}, {4, 3}, {6, 7}};
        for (int[] f : flags) {
            new ComposeCall("n", content, ee0.a, true, null, null, null, false, 9, 5, null, content, null, null, block, f[0], 0x18001).f(composer, 0);
            assertEquals(Arrays.asList("n", content, ee0.a, true, null, null, null, false, 9, 1, null, content, null, null, block, composer, f[1], -32767), Arrays.asList(ga1.last));
        }
        assertThrows(NullPointerException.class, () -> new ComposeCall("n", content, ee0.a, true, null, null, null, false, 9, 0, null, content, null, null, block, 0, 0).f(composer, null));
    }

    @Test
    public void containerEmitsOrReusesTheNode() {
        i00 c = new i00();
        c.R = true;
        c.S = 0x1_0000_0002L;
        c.locals = new rn0();
        ContainerContent content = new ContainerContent(null, null, null, (composer, changed) -> ((i00) composer).log.add("scope " + changed));
        assertSame(Unit.INSTANCE, content.f(c, 0));
        assertEquals(Arrays.asList("O 0 true", "l", "Y", "k", null, c.locals, "l2 3", ee0.a, "scope 0", "q true"), c.log);
        c.R = false;
        c.remembered = 3;
        c.log.clear();
        content.f(c, 0);
        assertEquals(Arrays.asList("O 0 true", "l", "Y", "i0", null, c.locals, ee0.a, "scope 0", "q true"), c.log);
        c.skipping = true;
        c.log.clear();
        content.f(c, 2);
        assertEquals(List.of("O 0 false", "R"), c.log);
        assertThrows(NullPointerException.class, () -> content.f(c, null));
    }

    @Test
    public void deferredActionForwardsOnce() {
        fq0 owner = new fq0();
        bz action = () -> null;
        jq0 key = new jq0();
        assertSame(Unit.INSTANCE, new DeferredAction(owner, action, key, "label", i80.Rtl).a());
        assertEquals(List.of(Arrays.asList(action, key, "label", i80.Rtl)), owner.calls);
    }
}
