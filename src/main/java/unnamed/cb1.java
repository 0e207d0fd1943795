package unnamed;

public final class cb1 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
