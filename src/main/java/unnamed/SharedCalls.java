package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedCalls {
    /** Lower-case hex of the bytes, without separators. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    /** Stand-in for Compose's Updater.set: records the value in the composer's log. */
    public static void set(Object setter, ContainerComposer composer, Object value) {
        composer.log.add(value);
    }

    /** withTimeoutOrNull(t, block), resumed at its saved state when cont is a SuspendState with the sign bit set. */
    public static Object withTimeoutOrNull(long t, Object block, Continuation cont) {
        SuspendState st;
        if (cont instanceof SuspendState && (((SuspendState) cont).flags & Integer.MIN_VALUE) != 0) {
            st = (SuspendState) cont;
            st.flags -= Integer.MIN_VALUE;
        } else {
            st = new SuspendState(cont);
        }
        Object r = st.input;
        switch (st.flags) {
            case 0:
                kotlin.ResultKt.throwOnFailure(r);
                st.flags = 1;
                return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(t, (kotlin.jvm.functions.Function2) block, st);
            case 1:
                kotlin.ResultKt.throwOnFailure(r);
                return r;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
