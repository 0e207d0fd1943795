package unnamed;

/** Function0 under a renamed method. */
public interface bz {
    Object a();
}
