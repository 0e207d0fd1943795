package unnamed;

import kotlin.jvm.functions.Function2;

/** An alignment line measured on y. */
public final class HorizontalLine extends AlignLine {
    public HorizontalLine(Function2 merger) {
        super(merger);
    }
}
