/*
 * Robolectric tests of ResumeContinuation, whose behavior is chosen by a kind byte. They cover
 * code entry, effects and disposers, drawing, placement, recomposer bookkeeping, scroll deltas,
 * size transforms, resource closing and content setting. Each case builds small helper objects,
 * calls through r and asserts on their recorded fields or logs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Builds a ResumeContinuation over two captures and a kind byte, then invokes it with x.
     */
    static Object r(Object a, Object b, int kind, Object x) {
        return new ResumeContinuation(a, b, (byte) kind).invoke(x);
    }

    @Test
    public void oneTimeCode() {
        FocusControllerImpl f = new FocusControllerImpl();
        MutableValueState s = new MutableValueState(null);
        // Only digits are kept, capped at six. Six digits cause one focus move with direction 8,
        // not forced, that clears owner focus; seven digits are cut to six and move focus again.
        r(f, s, 12, "12-34 56 78");
        assertTrue(s.value.equals("123456") && f.calls == 1 && f.direction == 8 && !f.force && f.clearOwnerFocus);
        r(f, s, 12, "12a3");
        assertTrue(s.value.equals("123") && f.calls == 1);
        r(f, s, 12, "abc");
        assertEquals("", s.value);
        r(f, s, 12, "1234567");
        assertTrue(s.value.equals("123456") && f.calls == 2);
        assertThrows(ClassCastException.class, () -> r(f, s, 12, 5));
    }

    @Test
    public void effectsAndDisposers() {
        ListenerRegistry reg = new ListenerRegistry();
        RegistryEntry e = new RegistryEntry();
        reg.items.add(e);
        // Kind 0 removes the captured entry from the registry and returns Unit.
        assertSame(Unit.INSTANCE, r(reg, e, 0, null));
        assertTrue(reg.items.isEmpty());
        assertThrows(ClassCastException.class, () -> r(reg, e, 6, null));
        PopupLayout pop = new PopupLayout();
        PopupPositionProvider pp = new PopupPositionProvider();
        // Kind 2 sets the popup's provider, counts one update and returns an EmptyDisposable of
        // kind 0.
        assertEquals(0, ((EmptyDisposable) r(pop, pp, 2, null)).kind);
        assertTrue(pop.positionProvider == pp && pop.updates == 1);
        InteractionTracker t = new InteractionTracker();
        InteractionEvent ev = new InteractionEvent();
        // Kind 10 marks the tracker active and returns a kind 0 DisposeAction holding both
        // captures.
        DisposeAction d = (DisposeAction) r(t, ev, 10, null);
        assertTrue(d.first == t && d.second == ev && d.kind == 0 && t.activeState.value == Boolean.TRUE);
        TransformGroup g = new TransformGroup();
        TransformState ts = new TransformState();
        // Kind 24 adds the state to the group and returns a kind 2 DisposeAction.
        d = (DisposeAction) r(g, ts, 24, null);
        assertTrue(g.members.equals(List.of(ts)) && d.kind == 2 && d.second == ts);
        CompletableJob job = JobKt.Job((Job) null);
        // On an unconfined scope, kind 23 returns an EmptyDisposable of kind 2 and leaves the job
        // uncancelled.
        assertEquals(2, ((EmptyDisposable) r(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getUnconfined())), g, 23, null)).kind);
        assertFalse(job.isCancelled());
    }

    @Test
    public void drawing() {
        BorderOutline o = new BorderOutline();
        StrokeBrush b = new StrokeBrush();
        ContentDrawer d = new ContentDrawer();
        // Kind 4 logs content, then the outline with its brush. Kind 7 logs content, and adds the
        // path only once hoveredState is true.
        r(o, b, 4, d);
        HighlightState h = new HighlightState();
        HighlightPath p = new HighlightPath();
        r(h, p, 7, d);
        h.hoveredState.value = true;
        r(h, p, 7, d);
        assertEquals(List.of(List.of("content"), List.of("outline", o, b), List.of("content"), List.of("content"), List.of("path", p)), d.log);
        OutlineProvider op = new OutlineProvider();
        ColorHolder c = new ColorHolder();
        // Width 100 and height 50 as float bits, with width in the high half.
        long size = 0x42C8000042480000L;
        CacheDrawer drawer = new CacheDrawer(size, Direction.Ltr);
        // Kind 19 installs a kind 11 DrawBlock as the drawer's behind block and records size and
        // direction on the provider.
        DrawBlock db = (DrawBlock) r(op, c, 19, drawer);
        assertTrue(drawer.behind == db && db.kind == 11 && op.lastSize == size && op.lastDirection == Direction.Ltr);
        // The colour is set after the block is built, yet the fill shows 7: the block reads the
        // colour when it draws.
        c.colorRef.set(new ColorBox(7));
        d = new ContentDrawer();
        db.block.invoke(d);
        assertEquals(List.of("fill", ((ResumeContinuation) db.block).receiver, 7L), d.log.get(0));
    }

    @Test
    public void placement() {
        OffsetModifierNode n = new OffsetModifierNode();
        n.x = 10.4F;
        n.y = 5;
        PlaceableItem it = new PlaceableItem();
        it.width = 10;
        PlacementHelper s = new PlacementHelper(2, Direction.Rtl, 100);
        // The expected values fit a factor of 2: x = round(10.4 × 2) = 21 and y = 5 × 2 = 10. With
        // rtlAware in the Rtl layout of width 100, x becomes 100 − 10 − 21 = 69.
        r(n, it, 13, s);
        assertTrue(it.x == 21 && it.y == 10);
        n.rtlAware = true;
        r(n, it, 13, s);
        assertTrue(it.x == 69 && it.y == 10);
        OffsetNode on = new OffsetNode();
        // x = 3 sits in the high 32 bits and y = 4 in the low 32 bits. Kind 3 places the item at
        // exactly (3, 4), with no scaling or mirroring.
        on.offset = 3L << 32 | 4;
        r(it, on, 3, s);
        assertTrue(it.x == 3 && it.y == 4);
    }

    @Test
    public void bookkeeping() {
        RecomposerCore rc = new RecomposerCore();
        Throwable a = new IllegalStateException("a"), b = new RuntimeException("b");
        // Kind 15 keeps a as the close cause and attaches b as suppressed, but not a
        // CancellationException, and ends in ShutDown. A null cause clears the close cause.
        r(rc, a, 15, b);
        r(rc, a, 15, new CancellationException());
        assertTrue(rc.closeCause == a && List.of(a.getSuppressed()).equals(List.of(b)) && rc.stateFlow.value == RecomposerPhase.ShutDown);
        r(rc, null, 15, b);
        assertNull(rc.closeCause);
        PendingChanges pc = new PendingChanges();
        r(pc, null, 11, "v");
        r(pc, null, 11, "v");
        // Kind 11 keeps duplicates: the same value twice gives two entries.
        assertEquals(2, pc.entries.size());
        CompositionHost ch = new CompositionHost(rc);
        ObjectSet set = new ObjectSet();
        r(ch, set, 14, "w");
        r(ch, null, 14, "z");
        // Kind 14 records every value on the host, and adds it to the set only when a set is
        // passed.
        assertTrue(ch.recorded.equals(List.of("w", "z")) && set.equals(java.util.Set.of("w")));
    }

    @Test
    public void scrollAndSizeAndClose() {
        ScrollHandler h = new ScrollHandler();
        ScrollableNode n = new ScrollableNode();
        ScrollDelta d = new ScrollDelta();
        d.offset = OffsetMath.pack(3, 4);
        d.reverse = true;
        n.orientation = ScrollOrientation.Horizontal;
        r(h, n, 16, d);
        // Horizontal and reversed keeps only x, negated, with source 1. The expected y is -0F,
        // because == on packed longs tells -0F from 0F.
        assertTrue(h.lastOffset == OffsetMath.pack(-3, -0F) && h.lastSource == 1);
        d.reverse = false;
        n.orientation = ScrollOrientation.Vertical;
        r(h, n, 16, d);
        assertEquals(OffsetMath.pack(0, 4), h.lastOffset);
        PendingDelta pd = new PendingDelta();
        pd.accumulated = 7.5F;
        float[] got = {0};
        r(pd, (Function1) v -> got[0] = (Float) v, 25, null);
        // Kind 25 hands the accumulated 7.5 to the function and resets the accumulator to 0.
        assertTrue(got[0] == 7.5F && pd.accumulated == 0);

        TransformState t = new TransformState();
        t.scale.value = 2;
        MutableValueState size = new MutableValueState(new PackedSize(0));
        PackedSize in = new PackedSize(0x42C8000042480000L);
        // An input of 100 × 50 at scale 2 gives 200 × 100. A second, identical result keeps the
        // first PackedSize object.
        new ResumeContinuation(new TransformSource(), t, size).invoke(in);
        Object first = size.value;
        new ResumeContinuation(new TransformSource(), t, size).invoke(in);
        assertTrue(((PackedSize) first).packedValue == 0x4348000042C80000L && size.value == first);

        int[] runs = {0, 0};
        ClosableResource res = () -> runs[1]++;
        // Kind 22 runs cleanup every time and closes the resource when the condition is null or
        // true, not when it is false: 3 runs, 2 closes.
        r((CleanupAction) () -> runs[0]++, null, 22, res);
        r((CleanupAction) () -> runs[0]++, (CloseCondition) () -> true, 22, res);
        r((CleanupAction) () -> runs[0]++, (CloseCondition) () -> false, 22, res);
        assertArrayEquals(new int[]{3, 2}, runs);
    }

    @Test
    public void setContentAndPostedRunnables() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        View v = new View(act);
        act.setContentView(v);
        List<Boolean> reuse = new java.util.ArrayList<>();
        CompositionWrapper w = new CompositionWrapper(new CompositionHost(new RecomposerCore() {
            @Override
            public void composeInitial(CompositionHost c, ComposableBlock b) {
                super.composeInitial(c, b);
                // Records, for each initial composition, whether the composer was reusing at group
                // 0.
                reuse.add(c.composer.reusing && c.composer.reusingGroup == 0);
            }
        }));
        LifecycleOwnerRef owner = new LifecycleOwnerRef();
        ViewTreeOwners owners = new ViewTreeOwners(v, owner);
        ComposableBlock content = new ComposableBlock(1, true, null), other = new ComposableBlock(2, true, null);
        DispatchRunnable posted = new DispatchRunnable(w, owner.lifecycle, (byte) 3);
        v.post(posted);
        r(new ViewHost(v), posted, 9, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(w.observedLifecycle);

        Thread t = new Thread(() -> r(w, content, 26, owners));
        t.start();
        t.join();
        // Called off the main thread, the content is taken at once, but lifecycle observation
        // waits until the main looper runs.
        assertTrue(w.lastContent == content && w.observedLifecycle == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.observedLifecycle == owner.lifecycle && owner.lifecycle.observers.equals(List.of(w)));
        CompositionWrapper w1 = new CompositionWrapper(null);
        r(w1, content, 26, owners);
        // On the test thread, which is Robolectric's main thread, a fresh wrapper observes the
        // lifecycle at once.
        assertSame(owner.lifecycle, w1.observedLifecycle);

        CompositionHost ch = w.composition;
        r(w, content, 26, owners);
        owner.lifecycle.currentState = LifecycleStage.CREATED;
        ch.pendingState = 1;
        r(w, content, 26, owners);
        r(w, content, 26, owners);
        ComposableBlock cb = (ComposableBlock) ch.parent.composed.get(1);
        ContentBlock blk = (ContentBlock) cb.block;
        assertTrue(cb.key == -1723985096 && cb.tracked && blk.wrapper == w && blk.owners == owners && blk.content == content && blk.kind == 7);
        // Two initial compositions ran, the first reusing at group 0 and the second not.
        // Afterwards reuse is off, its group is -1 and pendingState is 0.
        assertTrue(reuse.equals(List.of(true, false)) && ch.composer.reusingGroup == -1 && !ch.composer.reusing && ch.pendingState == 0);
        ch.pendingState = 3;
        // pendingState 3 makes the call throw, yet lastContent has already switched to other.
        assertEquals("The composition is disposed", assertThrows(IllegalStateException.class, () -> r(w, other, 26, owners)).getMessage());
        assertSame(other, w.lastContent);
        w.disposed = true;
        r(w, content, 26, owners);
        // A disposed wrapper ignores the call: it does no composition, and lastContent stays
        // other.
        assertTrue(reuse.size() == 2 && w.lastContent == other);
    }
}
