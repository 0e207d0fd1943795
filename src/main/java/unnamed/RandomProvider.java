/*
 * Gives out the calling thread's ThreadLocalRandom, so the returned Random should only be used on
 * that thread.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends RandomBase {
    @Override
    public Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    public RandomProvider() {
        super(0);
    }
}
