/*
 * Parses SVG-style path data into a list of path nodes, using an instance's float array as the
 * scratch buffer for the numbers it reads. parsePathData trims the string, finds each command
 * letter, reads the numbers after it into values (growing that array when it fills), then turns
 * each full group of numbers into nodes of the matching type. Each call overwrites whatever an
 * earlier call left in the values array of the instance passed in. The kind byte is read only by
 * toString, which names kind 0 "Bradford".
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChromaticAdaptation {
    /**
     * Kind 0 instance holding nine coefficients in values; its toString returns "Bradford".
     */
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 from the array constructor and 1 from the no-argument one; only toString reads it.
     */
    public final byte kind;
    /**
     * Not final, because parsePathData swaps in a larger copy when numbers fill it, so callers
     * must re-read the field rather than keep an old reference. parsePathData needs a non-null
     * array with at least one slot, since it writes before checking capacity.
     */
    public float[] values;

    public ChromaticAdaptation(float[] fArr) {
        this.kind = 0;
        this.values = fArr;
    }

    /**
     * Returns nodes in the order their commands appear. Numbers after a command are used in
     * fixed-size groups: 7 for arcs, 6 for cubic curves, 4 for Q/S, 2 for L/T/M and 1 for H/V.
     * Numbers left over that do not fill a group are dropped. A blank or empty string yields an
     * empty list.
     */
    public static ArrayList parsePathData(ChromaticAdaptation chromaticAdaptation, String pathData) {
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int index;
        // Characters at or below code 32 count as whitespace, which covers spaces, tabs and line
        // breaks.
        for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
        // Trims trailing whitespace so end is just past the last visible character; an all-blank
        // string leaves index equal to end, and the main loop never runs.
        for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        while (index < end) {
            int next;
            char command;
            // Skip ahead to the next command letter (any letter except 'e'/'E')
            while (true) {
                next = index + 1;
                command = pathData.charAt(index);
                // OR-ing with 0x20 folds ASCII upper case onto lower case, e.g. 'M' (77) becomes
                // 'm' (109).
                int lower = command | 0x20;
                // The product is zero or negative only for lower in 97..122, so only ASCII letters
                // pass; for 'm', (109-122)*(109-97) = -13*12 = -156. A digit such as '1' gives
                // (49-122)*(49-48-... ) a positive product, (-73)*(-48), and is skipped.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no letter is found before end, command becomes '\0', and the outer loop then
                // exits without emitting anything.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close commands (lower 122, i.e. 'z'/'Z') take no numbers, so reading is skipped
                // and count keeps its old value, which the close case never reads.
                if (lower != 122) {
                    // Skips whitespace between the command letter and its first number.
                    for (; next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0; next++) {}
                    int isArc = lower == 97 ? 1 : 0;
                    // count restarts at 0 for each command, so values holds only this command's
                    // numbers.
                    count = 0;
                    readNumbers:
                    while (true) {
                        long result;
                        // Arc flags, the 4th and 5th values of each arc, are single characters
                        // and may be written without separators
                        if (isArc != 0 && 3 <= count % 7 && count % 7 < 5) {
                            // Example: in the second arc group, count 10 gives 10 % 7 = 3, so the
                            // scan for that value is limited to a single character.
                            result = NumberParsing.nextFloat(next, Math.min(next + 1, end), pathData);
                        } else {
                            result = NumberParsing.nextFloat(next, end, pathData);
                        }
                        // The long carries two results: the high 32 bits are the index where
                        // scanning stopped, and the low 32 bits are the raw float bits.
                        next = (int) (result >>> 32);
                        float value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        // NaN means no number was read at next. It is not stored, and the
                        // separator loop below then ends reading for this command.
                        if (!Float.isNaN(value)) {
                            float[] values = chromaticAdaptation.values;
                            int newCount = count + 1;
                            values[count] = value;
                            // Capacity is checked after the write, so the next write always has a
                            // slot. For example, with 9 slots, storing the 9th value gives
                            // newCount 9, and the array is copied into one with 18 slots.
                            if (newCount >= values.length) {
                                System.arraycopy(values, 0, chromaticAdaptation.values = new float[newCount << 1], 0, values.length);
                            }
                            count = newCount;
                        }
                        // Skips spaces and commas between numbers. Reading goes on only if a
                        // number was just stored and a non-separator character remains; reaching
                        // end, or a NaN, ends it.
                        while (true) {
                            if (next < end) {
                                if (Intrinsics.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ',') {
                                    next++;
                                    continue;
                                }
                                if (!Float.isNaN(value)) {
                                    break;
                                }
                            }
                            break readNumbers;
                        }
                    }
                }
                // Re-read because the growth step above may have replaced the array.
                float[] values = chromaticAdaptation.values;
                // Start of the second pair for M/m: the first pair becomes the move, and each
                // later pair becomes a line.
                int pairIndex = 2;
                switch (command) {
                    case 'A': {
                        // last is the highest offset at which a full 7-value group still fits. For
                        // example, count 16 gives last 9, so groups start at 0 and 7, and the
                        // final two values are ignored.
                        int last = count - 7;
                        for (int offset = 0; offset <= last; offset += 7) {
                            // Each flag is true for any nonzero value.
                            nodes.add(new ArcToNode(values[offset], values[offset + 1], values[offset + 2], Float.compare(values[offset + 3], 0.0f) != 0,
                                    Float.compare(values[offset + 4], 0.0f) != 0, values[offset + 5], values[offset + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int offset = 0; offset <= last; offset += 6) {
                            nodes.add(new CurveToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3], values[offset + 4], values[offset + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            nodes.add(new HorizontalToNode(values[offset]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            nodes.add(new LineToNode(values[offset], values[offset + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // With fewer than two numbers, M emits nothing.
                        if (last >= 0) {
                            nodes.add(new MoveToNode(values[0], values[1]));
                            // Extra pairs become absolute line nodes; "M 1 2 3 4" gives a move to
                            // (1,2) and a line to (3,4).
                            for (; pairIndex <= last; pairIndex += 2) {
                                nodes.add(new LineToNode(values[pairIndex], values[pairIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            nodes.add(new QuadToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            nodes.add(new ReflectiveCurveToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            nodes.add(new ReflectiveQuadToNode(values[offset], values[offset + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            nodes.add(new VerticalToNode(values[offset]));
                        }
                        break;
                    }
                    // Close adds the shared singleton, whatever numbers came before.
                    case 'Z':
                    case 'z': {
                        nodes.add(CloseNode.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int offset = 0; offset <= last; offset += 7) {
                            nodes.add(new RelativeArcToNode(values[offset], values[offset + 1], values[offset + 2], Float.compare(values[offset + 3], 0.0f) != 0,
                                    Float.compare(values[offset + 4], 0.0f) != 0, values[offset + 5], values[offset + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int offset = 0; offset <= last; offset += 6) {
                            nodes.add(new RelativeCurveToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3], values[offset + 4], values[offset + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            nodes.add(new RelativeHorizontalToNode(values[offset]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            nodes.add(new RelativeLineToNode(values[offset], values[offset + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            // Same as M, but the move and every extra pair become relative nodes.
                            nodes.add(new RelativeMoveToNode(values[0], values[1]));
                            for (; pairIndex <= last; pairIndex += 2) {
                                nodes.add(new RelativeLineToNode(values[pairIndex], values[pairIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            nodes.add(new RelativeQuadToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            nodes.add(new RelativeReflectiveCurveToNode(values[offset], values[offset + 1], values[offset + 2], values[offset + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            nodes.add(new RelativeReflectiveQuadToNode(values[offset], values[offset + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            nodes.add(new RelativeVerticalToNode(values[offset]));
                        }
                        break;
                    }
                    // Reached for ASCII letters that pass the letter test but are not handled
                    // above, such as 'b' or 'x'.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Resumes at the character where number reading stopped, which may be the next
                // command letter.
                index = next;
            } else {
                index = next;
            }
        }
        return nodes;
    }

    /**
     * values stays null here, so parsePathData fails on this instance as soon as it stores a
     * number.
     */
    public ChromaticAdaptation() {
        this.kind = 1;
    }

    @Override
    public final String toString() {
        // Only kind 0 has a custom name; kind 1 falls back to Object's class-and-hash form.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
