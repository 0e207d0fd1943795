/*
 * JUnit checks of snapshot subscription bookkeeping, an animated value bridge, one wheel-scroll
 * animation step and a schedule's reach test. Suspending calls get a do-nothing continuation and
 * are expected to return Unit without suspending. Results are then read from the state objects.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import kotlin.jvm.internal.Ref;

public class AnimationStateTest {
    /**
     * Continuation with an empty context whose resumeWith does nothing; it only fills the
     * completion argument.
     */
    static final Continuation<Object> CONT = new Continuation<>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void singleSubscriptionManager() {
        // The registry is global, so counts are compared before and after: the manager adds one
        // apply observer and reset removes it.
        int n = SnapshotRegistry.applyObservers.size();
        SingleSubscriptionFlowManager m = new SingleSubscriptionFlowManager();
        assertEquals(n + 1, SnapshotRegistry.applyObservers.size());
        SnapshotSubscriber a = new SnapshotSubscriber();
        // The same subscriber twice gives the same result, but a second, different subscriber is
        // refused with IllegalStateException.
        assertSame(m.startManaging(a), m.startManaging(a));
        assertEquals("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions",
                assertThrows(IllegalStateException.class, () -> m.startManaging(new SnapshotSubscriber())).getMessage());
        ObjectSet p = new ObjectSet();
        p.add("a");
        m.current = "x";
        m.pending = p;
        // swapSnapshot moves current into snapshot and the old pending set into spare, leaving
        // pending empty.
        m.swapSnapshot();
        assertTrue(m.snapshot.equals("x") && m.spare == p && m.pending.isEmpty());
        // Disposing the subscriber clears the subscription and all three snapshot fields.
        m.onDisposed(a);
        assertTrue(m.subscription == null && m.snapshot == null && m.pending == null && m.spare == null);
        m.reset();
        assertEquals(n, SnapshotRegistry.applyObservers.size());
    }

    @Test
    public void animatedValue() {
        // The converter maps a Float to a Vec1 and back through component 0. As a result, velocity
        // starts as a zero Vec1 and the limits are the shared VecLimits one-dimensional instances.
        StateFlowBridge b = new StateFlowBridge(0F, new VectorConverter(v -> new Vec1((Float) v), v -> ((Vec) v).get(0)), null);
        assertTrue(b.settings.velocity instanceof Vec1 && b.settings.velocity.get(0) == 0 && b.minLimit == VecLimits.MIN_1 && b.maxLimit == VecLimits.MAX_1);
        assertTrue(b.enabledState.getValue() == Boolean.FALSE && b.valueState.getValue().equals(0F));
        Float five = 5F;
        // With infinite limits, clampValue hands back the same Float instance.
        assertSame(five, b.clampValue(five));
        assertSame(Unit.INSTANCE, b.launchSync(CONT, 3F));
        assertTrue(b.valueState.getValue().equals(3F) && b.settings.valueState.getValue().equals(3F));
        // collectWith finishes without suspending: both value states reach 10 and enabledState is
        // false again.
        assertSame(Unit.INSTANCE, StateFlowBridge.collectWith(b, 10F, new AnimSpec(), new TransformTask(null, CONT)));
        assertTrue(b.valueState.getValue().equals(10F) && b.settings.valueState.getValue().equals(10F) && b.enabledState.getValue() == Boolean.FALSE);
    }

    /**
     * Runs one AnimateToTarget step from 0, optionally with one queued event. It checks that the
     * state ends on the final target and returns the handle's scrolled total.
     */
    static float wheel(float target, float step, float speed, Float queued) {
        Ref.FloatRef t = new Ref.FloatRef();
        t.element = target;
        Ref.ObjectRef st = new Ref.ObjectRef();
        st.element = new AnimationState(null, 0F, new AnimationVector1D(0), Long.MIN_VALUE, Long.MIN_VALUE, false);
        AutoScroller sc = new AutoScroller();
        if (queued != null) sc.events.add(queued);
        ScrollHandle h = new ScrollHandle();
        assertSame(Unit.INSTANCE, new AnimateToTarget(t, st, new Ref.ObjectRef(), step, sc, speed, new ScrollSpec(), null).invoke(h, CONT));
        assertEquals(t.element, (Float) ((AnimationState) st.element).valueState.getValue(), 0);
        return h.total;
    }

    @Test
    public void wheelScroll() {
        // Target 100 with 5 queued gives 100, and target 4 with 30 queued gives 34. Speed 0 fails
        // on rounding NaN.
        assertEquals(100, wheel(100, 6, 1, 5F), 0);
        assertEquals(34, wheel(4, 6, 1, 30F), 0);
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException.class, () -> wheel(6, 6, 0, null)).getMessage());
        AnimateToTarget a = new AnimateToTarget(new Ref.FloatRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), 0, new AutoScroller(), 0, new ScrollSpec(), null);
        // Phase 4 is not a state invokeSuspend accepts, so it throws the resume-before-invoke
        // error.
        a.setPhase((byte) 4);
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class, () -> a.invokeSuspend(null)).getMessage());
    }

    @Test
    public void scheduleReached() {
        Schedule s = new Schedule() {
            public TwoWayConverter getRange() { return null; }
            public AnimationVector getEntryAt(long time) { return null; }
            public Object getCurrent() { return null; }
            public Object getValueAt(long time) { return null; }
            public long getStartTime() { return 1000; }
            public boolean isEmpty() { return true; }
        };
        // isReachedAt is inclusive at the start time: it is false at 999 and true at 1000.
        assertTrue(!s.isReachedAt(999) && s.isReachedAt(1000));
    }
}
