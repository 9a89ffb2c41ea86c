package app.flatbuffers;

import java.nio.ByteBuffer;

public class Table {
  public int bb_pos;
  public ByteBuffer bb;
  public int vtable_start;
  public int vtable_size;

  public Table() {
    if (eg.a_2.F == null) {
      eg.a_2.F = new eg.a_2(0);
    }
  }

  /** Returns the field offset stored at the given vtable slot, or 0 past the end of the vtable. */
  public final int __offset(int vtableOffset) {
    // Entries are signed 16-bit; a slot at or past vtable_size reads as 0, meaning the field is
    // absent.
    return vtableOffset < vtable_size ? (int) bb.getShort(vtable_start + vtableOffset) : 0;
  }

  /** Points this table at the given position of the buffer; a null buffer clears it. */
  public final void __reset(int position, ByteBuffer buffer) {
    this.bb = buffer;
    if (buffer != null) {
      bb_pos = position;
      // The vtable sits at position minus the int stored there; for example, 100 holding 12 gives
      // 88.
      int start = vtable_start = position - buffer.getInt(position);
      vtable_size = this.bb.getShort(start);
    } else {
      bb_pos = 0;
      vtable_start = 0;
      vtable_size = 0;
    }
  }
}
