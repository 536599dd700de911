/*
 * Kotlin one-argument function that returns its argument as the same reference.
 */
package jsonparser;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction implements Function1 {

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
