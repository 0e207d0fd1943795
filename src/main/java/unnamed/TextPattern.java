package unnamed;

import java.util.regex.Pattern;

/** Holds a compiled pattern; mode 1 is the form field names that are safe as XML element names. */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(byte mode) {
        pattern = Pattern.compile("[A-Za-z_][A-Za-z0-9_.-]*");
    }
}
