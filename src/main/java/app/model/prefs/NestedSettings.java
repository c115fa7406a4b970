package app.model.prefs;

/**
 * The nested settings field of Preferences.
 */
public final class NestedSettings {
}
