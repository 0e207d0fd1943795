package unnamed;

public abstract class Separators {

   public static final String emptyTextReplacement;

   public static final String twoLineTextReplacement;

   static {
      emptyTextReplacement = kotlin.text.StringsKt.repeat("H", 10);
      // twoLineTextReplacement is emptyTextReplacement, a line feed, then emptyTextReplacement again.
      twoLineTextReplacement = Separators.emptyTextReplacement + "\n" + Separators.emptyTextReplacement;
   }
}
