package unnamed;

import kotlin.jvm.functions.Function2;

/** An alignment line measured on x; merger combines two positions of the same line. */
public class AlignLine {
    public final Function2 merger;

    public AlignLine(Function2 merger) {
        this.merger = merger;
    }
}
