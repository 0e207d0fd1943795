/*
 * One Function1 that performs one of many small callbacks, picked by a kind number, using the two
 * captured objects plus the argument passed to invoke. Branches remove registered entries or
 * callbacks, place measured items, draw content with an outline or path on top, emit interactions
 * or queued changes, or set content on a composition once its lifecycle allows. Kind 19 builds a
 * kind 20 instance for its draw step, so those two work as a pair. Any throwable from a branch is
 * rethrown as-is through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The branch taken by invoke is chosen by kind. Each case casts receiver and state to the types it
 * expects, so pairing a kind with the wrong objects fails with ClassCastException when invoke
 * runs, not when the object is built.
 */
public final class ResumeContinuation implements Function1 {
    /**
     * Selects the branch in invoke; any value not in 0..25, negatives included, falls through to
     * the default branch.
     */
    public final byte kind;
    public final Object receiver;
    public final Object state;

    public ResumeContinuation(Object receiver, Object state, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.state = state;
    }

    /**
     * source is not kept; kind 18 needs only the transform and the size state.
     */
    public ResumeContinuation(TransformSource source, TransformState transformState, MutableValueState sizeState) {
        this.kind = 18;
        this.receiver = transformState;
        this.state = sizeState;
    }

    /**
     * The arguments map to the fields in reverse order: valueState goes to state and registry goes
     * to receiver, which is how kind 21 reads them.
     */
    public ResumeContinuation(MutableValueState valueState, ListenerRegistry registry) {
        this.kind = 21;
        this.state = valueState;
        this.receiver = registry;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.kind;
            boolean closeByDefault = true;
            switch (kind) {
                // Kinds 0, 6, 8 and 9 only unregister something and ignore the argument o.
                case 0: {
                    ListenerRegistry registry = (ListenerRegistry) this.receiver;
                    RegistryEntry entry = (RegistryEntry) this.state;
                    registry.remove(entry);
                    return Unit.INSTANCE;
                }
                case 1: {
                    OwnerState owner = (OwnerState) this.receiver;
                    ValueSource source = (ValueSource) this.state;
                    // Kinds 1, 2, 10, 21, 23 and 24 return a disposable-style object instead of
                    // Unit.
                    return new ScopedDisposable(owner, new SourceAdapter(source, (byte) 0));
                }
                case 2: {
                    PopupLayout popup = (PopupLayout) this.receiver;
                    PopupPositionProvider provider = (PopupPositionProvider) this.state;
                    // The provider is set before updatePosition so the recalculation sees the new
                    // provider.
                    popup.setPositionProvider(provider);
                    popup.updatePosition();
                    return new EmptyDisposable((byte) 0);
                }
                case 3: {
                    PlaceableItem placeable = (PlaceableItem) this.receiver;
                    OffsetNode node = (OffsetNode) this.state;
                    // o must be the placement scope; node.offset is read when invoke runs, not
                    // when this object was built.
                    PlacementHelper.placeAt((PlacementHelper) o, placeable, node.offset);
                    return Unit.INSTANCE;
                }
                case 4: {
                    BorderOutline outline = (BorderOutline) this.receiver;
                    StrokeBrush brush = (StrokeBrush) this.state;
                    ContentDrawer drawer = (ContentDrawer) o;
                    // Content is drawn first so the outline is painted over it.
                    drawer.drawContent();
                    CanvasDrawer.drawOutline(drawer, outline, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 5: {
                    BorderHolder holder = (BorderHolder) this.receiver;
                    StrokeBrush brush = (StrokeBrush) this.state;
                    ContentDrawer drawer = (ContentDrawer) o;
                    drawer.drawContent();
                    CanvasDrawer.drawOutline(drawer, holder.outline, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 6: {
                    HandlerSlot slot = (HandlerSlot) this.receiver;
                    CallbackEntry entry = (CallbackEntry) this.state;
                    ((CallbackList) slot.registry).remove(entry);
                    return Unit.INSTANCE;
                }
                case 7: {
                    HighlightState highlight = (HighlightState) this.receiver;
                    HighlightPath path = (HighlightPath) this.state;
                    ContentDrawer drawer = (ContentDrawer) o;
                    drawer.drawContent();
                    // The path is drawn only while pressed or hovered, but the content is drawn
                    // either way.
                    if ((Boolean) highlight.pressedState.getValue() || (Boolean) highlight.hoveredState.getValue()) {
                        CanvasDrawer.drawPath(drawer, path, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ListenerRegistry registry = (ListenerRegistry) this.receiver;
                    RegistryWaiter waiter = (RegistryWaiter) this.state;
                    registry.remove(waiter);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ViewHost host = (ViewHost) this.receiver;
                    DispatchRunnable runnable = (DispatchRunnable) this.state;
                    host.handlerView.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
                case 10: {
                    InteractionTracker tracker = (InteractionTracker) this.receiver;
                    InteractionEvent event = (InteractionEvent) this.state;
                    // The event is emitted before active is set to true, and the returned
                    // DisposeAction holds the same tracker and event.
                    tracker.interactions.tryEmit(event);
                    tracker.activeState.setValue(Boolean.TRUE);
                    return new DisposeAction(tracker, event, (byte) 0);
                }
                case 11: {
                    PendingChanges changes = (PendingChanges) this.receiver;
                    SnapshotSubscriber subscriber = (SnapshotSubscriber) this.state;
                    // Queues o together with its subscriber in the entries list.
                    changes.entries.add(new PendingEntry(o, subscriber));
                    return Unit.INSTANCE;
                }
                case 12: {
                    FocusController focus = (FocusController) this.receiver;
                    MutableValueState codeState = (MutableValueState) this.state;
                    String input = (String) o;
                    // Keeps only digits and caps the result at six, e.g. "12-34 567" gives
                    // "1234567", which is cut to "123456".
                    StringBuilder builder = new StringBuilder();
                    int length = input.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = input.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    int digitCount = digits.length();
                    String code = digits.substring(0, 6 <= digitCount ? 6 : digitCount);
                    codeState.setValue(code);
                    // Focus moves only when exactly six digits are present; shorter input just
                    // updates the state.
                    if (code.length() == 6) {
                        ((FocusControllerImpl) focus).moveFocus(8, false, true);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    OffsetModifierNode node = (OffsetModifierNode) this.receiver;
                    PlaceableItem placeable = (PlaceableItem) this.state;
                    PlacementHelper scope = (PlacementHelper) o;
                    // rtlAware picks placeRelative over place; in both cases the scope rounds x
                    // and y to whole pixels.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlacementHelper.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        PlacementHelper.place(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CompositionHost composition = (CompositionHost) this.receiver;
                    ObjectSet set = (ObjectSet) this.state;
                    // The value is always recorded on the composition, and the set collects it as
                    // well when one is present.
                    composition.recordValue(o);
                    if (set != null) {
                        set.add(o);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    RecomposerCore recomposer = (RecomposerCore) this.receiver;
                    Throwable cause = (Throwable) this.state;
                    Throwable error = (Throwable) o;
                    // closeCause and the state flow are both changed under the recomposer's state
                    // lock.
                    synchronized (recomposer.stateLock) {
                        // A CancellationException is dropped; any other error is added to cause as
                        // suppressed. When cause is null, closeCause is set to null whatever error
                        // is.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    kotlin.ExceptionsKt.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        recomposer.closeCause = cause;
                        StateHolderFlow stateFlow = recomposer.stateFlow;
                        RecomposerPhase phase = RecomposerPhase.ShutDown;
                        stateFlow.compareAndSet(null, phase);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ScrollHandler handler = (ScrollHandler) this.receiver;
                    ScrollableNode node = (ScrollableNode) this.state;
                    ScrollDelta delta = (ScrollDelta) o;
                    // The sign is applied after copyWith, so reverse negates whatever component
                    // remains.
                    float direction = delta.reverse ? -1.0F : 1.0F;
                    long offset = delta.offset;
                    handler.scrollBy(OffsetMath.times(direction, node.orientation == ScrollOrientation.Horizontal
                            ? OffsetMath.copyWith(offset, 0.0F, 1)
                            : OffsetMath.copyWith(offset, 0.0F, 2)), 1);
                    return Unit.INSTANCE;
                }
                case 17: {
                    PlaceableItem placeable = (PlaceableItem) this.receiver;
                    PositionedNode node = (PositionedNode) this.state;
                    PlacementHelper.placeAt((PlacementHelper) o, placeable, node.position);
                    return Unit.INSTANCE;
                }
                case 18: {
                    TransformState transform = (TransformState) this.receiver;
                    MutableValueState sizeState = (MutableValueState) this.state;
                    PackedSize size = (PackedSize) o;
                    // Scales the incoming size by the current scale, e.g. 100x50 at scale 2 gives
                    // 200x100. Width is kept in the high 32 bits and height in the low 32.
                    float scale = ((Number) transform.scale.getValue()).floatValue();
                    float width = Float.intBitsToFloat((int) (size.packedValue >> 32)) * scale;
                    float height = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * scale;
                    // The state is written only when width or height differs from the stored size,
                    // so an unchanged size causes no write.
                    if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packedValue >> 32)) != width
                            || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packedValue & 0xffffffffL)) != height) {
                        // Masking height to 32 bits keeps its sign bit out of the width half.
                        long packed = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        sizeState.setValue(new PackedSize(packed));
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    OutlineProvider provider = (OutlineProvider) this.receiver;
                    ColorHolder colorHolder = (ColorHolder) this.state;
                    CacheDrawer drawer = (CacheDrawer) o;
                    OutlineShape outline = provider.createOutline(drawer.drawContext.getSize(),
                            drawer.drawContext.getLayoutDirection(), drawer);
                    // The outline is computed once here, captured by a kind 20 instance, and
                    // passed to onDrawBehind wrapped in a DrawBlock.
                    ResumeContinuation block = new ResumeContinuation(outline, colorHolder, (byte) 20);
                    return drawer.onDrawBehind(new DrawBlock(block, (byte) 11));
                }
                case 20: {
                    OutlineShape outline = (OutlineShape) this.receiver;
                    ColorHolder colorHolder = (ColorHolder) this.state;
                    // The color is read from colorRef on each call, so later color changes show up
                    // without rebuilding the outline.
                    TextSegmenter.drawOutlineFill((CanvasDrawer) o, outline, ((ColorBox) colorHolder.colorRef.get()).value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    MutableValueState valueState = (MutableValueState) this.state;
                    ListenerRegistry registry = (ListenerRegistry) this.receiver;
                    return new DisposeAction(valueState, registry, (byte) 1);
                }
                case 22: {
                    CleanupAction cleanup = (CleanupAction) this.receiver;
                    CloseCondition condition = (CloseCondition) this.state;
                    ClosableResource resource = (ClosableResource) o;
                    cleanup.run();
                    // cleanup always runs first. With no condition, closeByDefault (true) applies,
                    // so the resource is closed.
                    if (condition != null ? ((Boolean) condition.get()).booleanValue() : closeByDefault) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    TransformGroup group = (TransformGroup) this.state;
                    // The launched job is not kept; invoke returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransformTask(group, null));
                    return new EmptyDisposable((byte) 2);
                }
                case 24: {
                    TransformGroup group = (TransformGroup) this.receiver;
                    TransformState transform = (TransformState) this.state;
                    // The transform joins the group now, and the returned DisposeAction holds both
                    // of them.
                    group.members.add(transform);
                    return new DisposeAction(group, transform, (byte) 2);
                }
                case 25: {
                    PendingDelta pending = (PendingDelta) this.receiver;
                    Function1 callback = (Function1) this.state;
                    // The sum is read and zeroed before the callback runs, so the callback sees it
                    // once; e.g. 3.5 is passed on and the next call starts from 0. The float is
                    // boxed to Float for invoke.
                    float accumulated = pending.accumulated;
                    pending.accumulated = 0.0F;
                    callback.invoke(accumulated);
                    return Unit.INSTANCE;
                }
                default: {
                    CompositionWrapper wrapper = (CompositionWrapper) this.receiver;
                    ComposableBlock content = (ComposableBlock) this.state;
                    ViewTreeOwners owners = (ViewTreeOwners) o;
                    // A disposed wrapper ignores any further content.
                    if (!wrapper.disposed) {
                        LifecycleOwnerRef owner = owners.getLifecycleOwner();
                        View view = owners.view;
                        LifecycleRegistryImpl lifecycle = owner.getLifecycle();
                        wrapper.lastContent = content;
                        // On the first call, only the observer is registered; content is not set
                        // in that call.
                        if (wrapper.observedLifecycle == null) {
                            // The observer has to be registered on the view's own looper
                            if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                // From another thread, registration is posted to the view and
                                // happens later, leaving observedLifecycle null until then.
                                view.post(new DispatchRunnable(wrapper, lifecycle, (byte) 3));
                            } else {
                                wrapper.observedLifecycle = lifecycle;
                                lifecycle.addObserver(wrapper);
                            }
                        } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                            CompositionHost composition = wrapper.composition;
                            ContentBlock block = new ContentBlock(wrapper, owners, content, (byte) 7);
                            ComposableBlock wrappedContent = new ComposableBlock(-1723985096, true, block);
                            byte pendingState;
                            int activate;
                            // Reads the pending state under the composition lock; state 1 is
                            // cleared to 0 there and turns on activation.
                            synchronized (composition.lock) {
                                pendingState = composition.pendingState;
                                if (pendingState == 1) {
                                    activate = 1;
                                } else {
                                    activate = 0;
                                }
                                if (activate != 0) {
                                    composition.pendingState = 0;
                                    pendingState = 0;
                                }
                            }
                            // Any nonzero state left after the lock throws; states 2 and 3 get
                            // their own messages.
                            if (pendingState != 0) {
                                throw new IllegalStateException(pendingState != 1
                                        ? pendingState != 2 ? pendingState != 3 ? "" : "The composition is disposed"
                                        : "A previous pausable composition for this composition was cancelled. This composition must be disposed."
                                        : "The composition should be activated before setting content.");
                            }
                            // Activation composes with reuse switched on, then requires reuse to
                            // be unblocked and its group counter back at 0 before switching reuse
                            // off again.
                            if (activate != 0) {
                                ComposerState composer = composition.composer;
                                composer.reusingGroup = 0;
                                composer.reusing = true;
                                composition.parent.composeInitial(composition, wrappedContent);
                                if (composer.reuseBlocked || composer.reusingGroup != 0) {
                                    RuntimeChecks.throwRuntimeError("Cannot disable reuse from root if it was caused by other groups");
                                }
                                composer.reusingGroup = -1;
                                composer.reusing = false;
                            } else {
                                composition.parent.composeInitial(composition, wrappedContent);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged, checked ones included, so callers see its
            // real type.
            throw sneakyThrow(error);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the checked-exception rule is
     * bypassed while the original object is thrown. The method never returns; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
