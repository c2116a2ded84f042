/*
 * Builds a new ApiMetadata on every call from fixed Options values and a false flag.
 */
package authclient;

import metadata.ApiMetadata;
import metadata.Options;

public class MetadataFactory {
    public static ApiMetadata create() {
        return new ApiMetadata(new Options(-1, -1, 0, true), false);
    }
}
