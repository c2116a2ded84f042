/*
 * Reads a flatbuffers table: the int stored at position is a signed distance back to the vtable,
 * whose first short is the vtable's own size in bytes.
 */
package flatbuffer;

import java.nio.ByteBuffer;

/** A flatbuffers table at {@code position} in a little-endian buffer. */
public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from the table start, 0 when the vtable lacks it. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        // For a vtable of size 8, vtableOffset 4 reads the short at vtable + 4, while a
        // vtableOffset of 8 or more lies outside the vtable and gives 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
