/*
 * Turns one JSON element into a ResponseItem with the library's shared Gson, matching fields by
 * name.
 */
package http;

import com.google.gson.JsonElement;
import io.ably.lib.util.Serialisation;

/** Converts a decoded JSON item into the item class. */
public class ItemConverter {
    public ResponseItem fromJson(JsonElement item) {
        return Serialisation.gson.fromJson(item, ResponseItem.class);
    }
}
