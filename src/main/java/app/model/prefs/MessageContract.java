package app.model.prefs;

/**
 * What a Preferences message and its builder share.
 */
public interface MessageContract {
}
