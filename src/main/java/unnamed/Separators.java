package unnamed;

public abstract class Separators {

   public static final String newline;

   public static final String doubleNewline;

   static {
      newline = kotlin.text.StringsKt.repeat("H", 10);
      // doubleNewline is newline, a line feed, then newline again.
      doubleNewline = Separators.newline + "\n" + Separators.newline;
   }
}
