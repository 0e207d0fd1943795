package unnamed;

public final class Fail {
    /** The raw failure that kotlin.ResultKt.throwOnFailure recognises. */
    public static Object of(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
