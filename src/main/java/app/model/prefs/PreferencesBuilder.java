package app.model.prefs;

/**
 * Builder of a Preferences message.
 */
public final class PreferencesBuilder implements MessageContract {
}
