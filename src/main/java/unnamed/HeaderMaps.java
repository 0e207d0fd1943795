/*
 * Names are lower-cased with Locale.ROOT, so lookups do not depend on the device locale.
 * parsePrefixLength turns prefix or netmask text into a prefix length.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

/** Lookups in the CSTP header map, whose keys are lower-cased. */
public final class HeaderMaps {
    public static String firstValue(Map map, String name) {
        List values = (List) map.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    public static List<String> allValues(Map map, String name) {
        List<String> values = (List<String>) map.get(name.toLowerCase(Locale.ROOT));
        // An absent header gives an empty list, not null.
        return values == null ? Collections.emptyList() : values;
    }

    /** "24" gives 24, a dotted mask gives its count of 1 bits, anything else null. */
    public static Integer parsePrefixLength(String text) {
        Integer prefix = StringsKt.toIntOrNull(text);
        // The -1 limit keeps trailing empty parts, so "255.255.255." has four parts and fails on
        // the empty one.
        String[] parts = text.split("\\.", -1);
        // A plain integer returns at once; other text without exactly four dot-separated parts
        // gives null.
        if (prefix != null || parts.length != 4) {
            return prefix;
        }
        int bits = 0;
        for (String part : parts) {
            Integer octet = StringsKt.toIntOrNull(part);
            if (octet == null || octet < 0 || octet > 255) {
                return null;
            }
            bits += Integer.bitCount(octet);
        }
        return bits;
    }
}
