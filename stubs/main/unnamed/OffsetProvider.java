// Stand-in for Compose text field's OffsetProvider.
package unnamed;

public interface OffsetProvider {
    long provide();
}
