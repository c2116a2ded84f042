package O4;

import io.ably.lib.types.AblyException;

public interface q_2 {
    Object[] handleResponseBody(String contentType, byte[] response) throws AblyException;
}
