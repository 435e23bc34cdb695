/*
 * Writes and reads a Parcel as a run of fields, each headed by an int size and an int tag.
 * beginField leaves the size at 0 and fills it in when the next field starts, so the size spans
 * from the size slot to the next header. For example, a field started at 100 with 12 payload bytes
 * gets size 20. seekField walks those sizes forward from position up to dataEnd.
 */
package app.parcel

import android.os.Parcel
import android.util.SparseIntArray
import androidx.collection.ArrayMap
import java.lang.reflect.Method

class ParcelWriter(
    val parcel: Parcel,
    val dataStart : Int,
    val dataEnd : Int,
    val prefix : String,
    lengths: ArrayMap<String, Method>,
    positions: ArrayMap<String, Method>,
    flags: ArrayMap<String, Class<*>>
) : ParcelWriterBase(lengths, positions, flags) {
    constructor(out: Parcel) : this(
        out,
        out.dataPosition(),
        out.dataSize(),
        "",
        ArrayMap(0),
        ArrayMap(0),
        ArrayMap(0)
    )
    /**
     * The copy's range starts at the current parcel position and ends at this writer's position,
     * or at dataEnd if nothing was read yet; it shares the three maps and indents prefix by two
     * spaces.
     */
    override fun copy(): ParcelWriter {
        val offset = parcel.dataPosition()
        return ParcelWriter(parcel, offset,
            if (position == dataStart) dataEnd else position,
            "$prefix  ", lengths, positions, flags)
    }

    val offsets = SparseIntArray()

    // Back-patches the size of the previous field, then writes the header (size placeholder, tag) of the new one.
    override fun beginField(tag: Int) {
        if (lastTag >= 0) {
            val tagOffset = offsets.get(lastTag)
            val offset = parcel.dataPosition()
            parcel.setDataPosition(tagOffset)
            parcel.writeInt(offset - tagOffset)
            parcel.setDataPosition(offset)
        }
        lastTag = tag
        offsets.put(lastTag, parcel.dataPosition())
        parcel.writeInt(0)
        parcel.writeInt(lastTag)
    }

    var position : Int = dataStart
    var lastTag : Int = -1
    var lastKey : Int = -1

    // Skips field headers forward until the requested key is reached or passed.
    override fun seekField(key: Int): Boolean {
        while(position < dataEnd) {
            if (lastKey == key) {
                return true
            } else if (lastKey.toString().compareTo(key.toString()) > 0) {
                return false
            }
            val offset : Int = position
            parcel.setDataPosition(offset)
            val size : Int = parcel.readInt()
            lastKey = parcel.readInt()
            position += size
        }
        return lastKey == key
    }
}
