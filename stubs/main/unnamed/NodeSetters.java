// Stand-in for ComposeUiNode's Set* setters and Box's Alignment; all null, since nothing reads them.
package unnamed;

public final class NodeSetters {
    public static ElementSpec spec;
    public static Object alignment;
    public static Object SetMeasurePolicy;
    public static Object SetResolvedCompositionLocals;
    public static Object SetModifier;
    public static KeyHashSetter SetCompositeKeyHash;
}
