package app.function;

import async.Completion;

/**
 * Maps an input object to a result, with a Completion passed alongside the input.
 */
public interface Transformer {
    Object transform(Object obj, Completion completion);
}
