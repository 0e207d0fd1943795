package unnamed;

public final class a91 {
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
