package unnamed;

/** kotlin.ResultKt.throwOnFailure for Kotlin callers, to whom that function is internal. */
public final class Results {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
