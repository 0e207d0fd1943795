/*
 * Drives coroutine building blocks on kotlinx runBlocking or an unconfined scope and checks what
 * they return or record. A channel-forwarding coroutine passes on only the waiting items it
 * reaches and rethrows a close cause. A completion handler finishes its owner only when no node
 * after the head is active. Timeouts yield null, and a closer completes a receiver that is already
 * waiting. A few value classes are checked last.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Runs the block to completion on the calling thread with an empty context and returns its
     * result.
     */
    static Object run(Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void forwardsLatestWaitingItem() throws Exception {
        SignalChannel ch = Channels.create(Integer.MAX_VALUE, 7, null);
        // Three items are buffered before a normal close, so the forwarder reads a closed channel
        // that still holds data.
        for (int i = 1; i <= 3; i++) ch.trySend(i);
        ch.close(null);
        List<Object> sunk = new ArrayList<>(), emitted = new ArrayList<>();
        // Of the buffered 1, 2 and 3, only 2 and 3 reach the sink, each mapped times ten, and the
        // same values reach the emit callback.
        Object r = run(new FlowForwardingCoroutine(ch, sunk::add, x -> (Integer) x * 10, x -> emitted.add(x), null));
        assertSame(kotlin.Unit.INSTANCE, r);
        assertEquals(List.of(20, 30), sunk);
        assertEquals(sunk, emitted);
        SignalChannel bad = Channels.create(Integer.MAX_VALUE, 7, null);
        // Closing with a cause makes the forwarding run rethrow that same IOException.
        bad.close(new IOException("gone"));
        Exception e = assertThrows(IOException.class, () -> run(new FlowForwardingCoroutine(bad, sunk::add, x -> x, x -> x, null)));
        assertEquals("gone", e.getMessage());
    }

    @Test
    public void completesOnlyWhenNoChildRuns() {
        JobSupport owner = new JobSupport();
        Finishing fin = new Finishing();
        ChildHandleNode head = new ChildHandleNode(), done = new ChildHandleNode(), running = new ChildHandleNode();
        head.next = done;
        done.next = running;
        running.active = true;
        // While the running node further down the list is active, invoke leaves the owner's state
        // null and appends nothing.
        new ResumeOnFailure(owner, fin, head, "TOKEN").invoke(null);
        assertNull(owner.state);
        assertNull(fin.list.next);
        // Cutting the list after done leaves no active child, so the next invoke sets the state to
        // the token and appends a ByteDelta of 2.
        done.next = null;
        new ResumeOnFailure(owner, fin, head, "TOKEN").invoke(null);
        assertEquals("TOKEN", owner.state);
        assertEquals(2, ((ByteDelta) fin.list.next).value);
        // 258 is stored as 2, which matches keeping only the low eight bits.
        assertEquals(2, new ByteDelta(258).value);
    }

    /**
     * Builds a block that delays for ms and then resumes the caller with v in place of the delay's
     * own result.
     */
    static Function2<Object, Object, Object> after(long ms, String v) {
        return (s, c) -> DelayKt.delay(ms, new Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return ((Continuation<?>) c).getContext(); }
            public void resumeWith(Object o) { ((Continuation<Object>) c).resumeWith(v); }
        });
    }

    @Test
    public void timeoutGivesNull() throws Exception {
        // A 10 ms block beats a 50 ms limit, a 1000 ms block does not, and a zero limit gives null
        // even for the fast block.
        assertEquals("fast", run((s, c) -> SharedCalls.withTimeoutOrNull(50, after(10, "fast"), (Continuation) c)));
        assertNull(run((s, c) -> SharedCalls.withTimeoutOrNull(50, after(1000, "slow"), (Continuation) c)));
        assertNull(run((s, c) -> SharedCalls.withTimeoutOrNull(0, after(10, "now"), (Continuation) c)));
    }

    @Test
    public void closeSignalsAWaitingReceiver() {
        // The unconfined dispatcher runs the async body at once on this thread, so receive is
        // already suspended when isActive is checked.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ScopedChannelCloser closer = new ScopedChannelCloser(scope);
        // A close made before anyone waits does not complete the receiver started afterwards; only
        // the second close, made while it waits, delivers Unit.
        closer.close();
        Deferred<Object> got = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> closer.channel.receive((Continuation<Object>) c));
        assertTrue(got.isActive());
        closer.close();
        assertSame(kotlin.Unit.INSTANCE, got.getCompleted());
    }

    @Test
    public void smallValues() {
        assertEquals(new WhileSubscribed(), new WhileSubscribed());
        assertNotEquals(new WhileSubscribed(), "x");
        assertEquals("SharingStarted.WhileSubscribed()", new WhileSubscribed().toString());
        long[] n = {0};
        // The provider is called with true and returns 42 plus a counter that rises on each call,
        // giving 42 and then 43.
        TimeoutSource ts = new TimeoutSource(b -> b ? 42 + n[0]++ : 7, true);
        assertEquals(42, ts.provide());
        assertEquals(43, ts.provide());
        // The default createRandom hands back the current thread's ThreadLocalRandom.
        assertSame(ThreadLocalRandom.current(), new RandomProvider() {}.createRandom());
        assertEquals("HHHHHHHHHH\nHHHHHHHHHH", Separators.twoLineTextReplacement);
    }
}
