package unnamed;

import java.util.Arrays;

public final class LayoutOps {
    /** Centres the items as one block; positions are rounded half up. */
    public static void placeCentered(int total, int[] sizes, int[] out, boolean reverse) {
        int consumed = Arrays.stream(sizes).sum();
        float current = (total - consumed) / 2f;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /** Spreads the free space evenly between the items; a single reversed item goes to the end. */
    public static void placeSpaceBetween(int total, int[] sizes, int[] out, boolean reverse) {
        int n = sizes.length;
        if (n == 0) {
            return;
        }
        int consumed = Arrays.stream(sizes).sum();
        float gap = (total - consumed) / (float) Math.max(n - 1, 1);
        float current = reverse && n == 1 ? gap : 0f;
        for (int k = 0; k < n; k++) {
            int i = reverse ? n - 1 - k : k;
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    public static UiModifier drawWith(UiModifier modifier, DrawCallback onDraw) {
        return new CombinedModifier(modifier, onDraw);
    }
}
