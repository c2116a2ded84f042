/*
 * Owner of a player; context stays writable so it can be set once it is known.
 */
package player;

import android.content.Context;

/** What owns a player: the context it plays in, null until known. */
public class PlayerOwner {
    public Context context;

    public PlayerOwner(Context context) {
        this.context = context;
    }
}
