package unnamed;

public final class NumberParsing {

   /**
    * Reads one float of the form -?(digits[.digits*]|.digits)([eE][+-]?digits)? from s[start, end).
    * Returns the stop index in the high 32 bits and the float bits in the low 32; no number gives
    * NaN at start. An exponent without digits is not consumed.
    */
   public static long nextFloat(int start, int end, String s) {
      int i = start;
      if (i < end && s.charAt(i) == '-') {
         i++;
      }
      int intStart = i;
      i = skipDigits(s, i, end);
      boolean digits = i > intStart;
      if (i < end && s.charAt(i) == '.') {
         int fractionEnd = skipDigits(s, i + 1, end);
         if (digits || fractionEnd > i + 1) {
            digits = true;
            i = fractionEnd;
         }
      }
      if (!digits) {
         return pack(start, Float.NaN);
      }
      if (i < end && (s.charAt(i) | 0x20) == 'e') {
         int exponent = i + 1;
         if (exponent < end && (s.charAt(exponent) == '+' || s.charAt(exponent) == '-')) {
            exponent++;
         }
         int exponentEnd = skipDigits(s, exponent, end);
         if (exponentEnd > exponent) {
            i = exponentEnd;
         }
      }
      return pack(i, Float.parseFloat(s.substring(start, i)));
   }

   private static int skipDigits(String s, int i, int end) {
      while (i < end && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
         i++;
      }
      return i;
   }

   private static long pack(int index, float value) {
      return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
   }

   /** Stand-in: the layout node the host attached to the node. */
   public static LayoutNode requireLayoutNode(NodeBase node) {
      return node.layoutNode;
   }
}
