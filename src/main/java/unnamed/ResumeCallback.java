package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback; as a Function1 it can be handed to Kotlin code. */
public interface ResumeCallback extends Function1<Object, Object> {
    Object resume(Object value);

    @Override
    default Object invoke(Object value) {
        return resume(value);
    }
}
