package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Delegates to kotlin.text; indexOf's mask 6 leaves ignoreCase at its default, false. */
public final class StringUtils {
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBefore(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static String substringAfter(String text, char c, String missing) {
        return StringsKt.substringAfter(text, c, missing);
    }
}
