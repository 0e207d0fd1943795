package unnamed;

/** A finishing job's state: its list of children. */
public final class c70 {
    public final mb0 e = new mb0();
}
