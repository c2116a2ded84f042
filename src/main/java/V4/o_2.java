package V4;

import com.google.gson.JsonElement;
import S4.x_2;

/** Converts a decoded JSON item into the item class. */
public class o_2 {
    public x_2 f(JsonElement item) {
        return p_2.b.fromJson(item, x_2.class);
    }
}
