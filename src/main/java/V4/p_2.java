package V4;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Base64;
import java.util.Map;
import org.msgpack.core.MessagePack;
import org.msgpack.value.Value;

public final class p_2 {
    public static final Gson b = new Gson();
    public static final MessagePack.UnpackerConfig d = MessagePack.DEFAULT_UNPACKER_CONFIG;

    /** Converts a msgpack value to JSON; binary becomes a base64 string, map keys strings. */
    public static JsonElement b(Value v) {
        switch (v.getValueType()) {
            case BOOLEAN:
                return new JsonPrimitive(v.asBooleanValue().getBoolean());
            case INTEGER:
                return new JsonPrimitive(v.asIntegerValue().toBigInteger());
            case FLOAT:
                return new JsonPrimitive(v.asFloatValue().toDouble());
            case STRING:
                return new JsonPrimitive(v.asStringValue().asString());
            case BINARY:
                return new JsonPrimitive(Base64.getEncoder().encodeToString(v.asBinaryValue().asByteArray()));
            case ARRAY:
                JsonArray array = new JsonArray();
                for (Value item : v.asArrayValue()) array.add(b(item));
                return array;
            case MAP:
                JsonObject object = new JsonObject();
                for (Map.Entry<Value, Value> e : v.asMapValue().entrySet()) {
                    object.add(e.getKey().asStringValue().asString(), b(e.getValue()));
                }
                return object;
            default:
                return JsonNull.INSTANCE;
        }
    }
}
