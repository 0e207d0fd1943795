// Stand-in for Compose's ComposableLambdaImpl: invoked as f(composer, changed).
package unnamed;

public interface ComposableLambda extends qz {
}
