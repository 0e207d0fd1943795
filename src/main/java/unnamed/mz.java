package unnamed;

/** A one-argument function. */
public interface mz {
   Object h(Object arg);
}
