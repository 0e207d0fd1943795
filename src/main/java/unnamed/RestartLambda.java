/*
 * Each invoke repeats the owner's drawDrawable call with the stored values and takes the composer
 * from its first argument. The second argument is ignored, and invoke returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts drawDrawable with the same drawable and changed flags (bit 0 forced). */
public final class RestartLambda implements Function2 {
    public final byte mode;
    public final int changed;
    /**
     * Must be a CstpTunnelPolicy, because the cast happens on every invoke.
     */
    public final Object owner;
    /**
     * Cast to Drawable on every invoke.
     */
    public final Object drawable;

    public RestartLambda(byte mode, int changed, Object owner, Object drawable) {
        this.mode = mode;
        this.changed = changed;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((CstpTunnelPolicy) owner).drawDrawable((Drawable) drawable, (ComposeRecorder) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
