// Stand-in for Compose's TextStyle (Object's equals and hashCode).
package unnamed;

public final class TextStyleSpec {
}
