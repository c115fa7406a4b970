/*
 * Holds a settings message of integer fields and a nested settings object, with one shared default
 * instance that is built and registered with the base class when the class loads. The base class
 * requests behaviour through dynamicMethod, which returns a marker byte, schema info, a fresh
 * instance, a builder or the default, depending on the index.
 */
package app.model.prefs;

public final class Preferences extends BaseMessage<Preferences, PreferencesBuilder> implements MessageContract {
    private static final Preferences DEFAULT_INSTANCE;

    private int bitField0;
    private int flushIntervalMillis;
    private int maxSize;
    private int priority;
    private int retryCount;
    private int timeoutMillis;
    private int batchSize;
    private int pollIntervalMillis;
    private int maxRetries;
    private NestedSettings nested;

    private int minValue = 1000;
    private int maxValue = 1000;

    // Answers the base class's operation requests, selected by index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // The index is shifted down by one, so index 4 reaches case 3 and yields a new
        // Preferences, while index 2 lands on the default branch and yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier entries sit at positions 2 and 4 of this array.
                Object[] fields = new Object[]{"", "", ProtoSchemas.verifier, "", ProtoSchemas.verifier, "", "", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Preferences();
            case 4:
                return new PreferencesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Preferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so getDefaultInstance and dynamicMethod never see the default
        // unset.
        DEFAULT_INSTANCE = new Preferences();
        BaseMessage.registerDefault(Preferences.class, DEFAULT_INSTANCE);
    }
}
