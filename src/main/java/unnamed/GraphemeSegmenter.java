/*
 * Finds the boundaries between user-perceived characters in a fixed text using the JDK character
 * BreakIterator; both queries return BreakIterator.DONE (-1) when no boundary lies in that
 * direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends TextSegmenter {
    public final BreakIterator breakIterator;

    public GraphemeSegmenter(CharSequence str) {
        super(0);
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is converted to a String once, at construction time.
        characterInstance.setText(str.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        return this.breakIterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }
}
