// Stand-in for Compose text field's OffsetProvider: provide() as a().
package unnamed;

public interface ti0 {
    long a();
}
