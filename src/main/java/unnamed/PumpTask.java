package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/** A packet pump: mode 1 copies tun packets into data frames, mode 2 copies data frames back to the tun. */
public final class PumpTask extends SuspendBlock implements Function2 {
    public final ServiceHost host;
    public final PacketQueue queue;
    public final byte mode;

    public PumpTask(ServiceHost host, PacketQueue queue, Continuation completion, byte mode) {
        super(2, completion);
        this.host = host;
        this.queue = queue;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((PumpTask) create((Continuation) cont, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new PumpTask(host, queue, completion, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // a frame payload can be up to 65535 bytes, more than the MTU the server named
        byte[] buf = new byte[65535];
        try {
            int n;
            if (mode == 1) {
                while ((n = queue.input.read(buf)) != -1) {
                    host.tunnel.send(0, buf, n);
                }
            } else {
                while ((n = host.tunnel.receive(buf)) != -1) {
                    if (n > 0) {
                        queue.output.write(buf, 0, n);
                    }
                }
            }
        } catch (Throwable thrown) {
            // stopping the service closes the socket and the tun under a blocked read: a cancelled pump just ends
            if (!kotlinx.coroutines.JobKt.isActive(getContext())) {
                return Unit.INSTANCE;
            }
            throw sneakyThrow(thrown);
        }
        return Unit.INSTANCE;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
