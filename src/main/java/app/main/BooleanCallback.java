/*
 * Callback interface that hands one Boolean result to its implementer.
 */
package app.main;

public interface BooleanCallback {
    void onResult(final Boolean result);
}
