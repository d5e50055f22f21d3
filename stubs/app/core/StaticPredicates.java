// Plain stand-in for the filters of CacheCleaner's chains, written from that caller, which names them only: what they
// keep cannot be read from it, so they keep everything present.
package app.core;

import java.util.Objects;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

public final class StaticPredicates {
    public static final LongPredicate KIND_FILTER = flag -> flag != 0;
    public static final Predicate<Object> ALIAS_FILTER = Objects::nonNull;

    private StaticPredicates() {
    }
}
