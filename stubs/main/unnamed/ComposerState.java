// Stand-in for Compose's ComposerImpl reuse fields.
package unnamed;

public final class ComposerState {
    public int reusingGroup = -1;
    public boolean reusing;
    public boolean reuseBlocked;
}
