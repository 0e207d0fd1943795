package unnamed;

import java.util.Random;

/** A random source backed by a java.util.Random. */
public abstract class RandomBase {
    public RandomBase(int kind) {
    }

    public abstract Random createRandom();
}
