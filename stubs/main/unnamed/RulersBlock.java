// Stand-in for Compose's rulers block type, a function of the placement scope.
package unnamed;

public interface RulersBlock extends mz {
}
