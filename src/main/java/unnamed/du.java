package unnamed;

public final class du {
    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
