package app.model.prefs;

import java.util.function.IntPredicate;

/**
 * Verifiers named in message schemas.
 */
public final class ProtoSchemas {
    /**
     * Marks an enum field; the enums here are open, so any number is a valid value.
     */
    public static final IntPredicate verifier = value -> true;
}
