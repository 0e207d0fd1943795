package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void noSuchElement() {
      throw new NoSuchElementException();
   }
}
