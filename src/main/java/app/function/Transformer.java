/*
 * One method maps an input, taking a Kotlin Continuation for completion.
 */
package app.function;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Object input, Continuation completion);
}
