/*
 * Immutable; both parts are set once in the constructor and cannot change afterwards.
 */
package fragments;

/** A request started for a result: the fragment's `who` and the request code. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
