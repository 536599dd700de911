/** Stand-in for a shrunk serializer of unknown origin: writes a value's text. */
package n8

import java.io.OutputStream
import o8.b_2

class s_2 {
    fun a(value: b_2, out: OutputStream) = out.write(value.toString().toByteArray())

    companion object {
        @JvmField val a = s_2()
    }
}
