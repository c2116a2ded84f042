/*
 * Pairs emoji metadata with a mutable glyph check state that starts at 0, the unchecked value.
 */
package emoji;

import flatbuffer.MetadataTable;

public class EmojiEntry {
    // 0 not checked yet, 1 no glyph, 2 has glyph.
    public int glyphState;
    public final MetadataTable metadata;

    public EmojiEntry(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable getMetadata() {
        return metadata;
    }
}
