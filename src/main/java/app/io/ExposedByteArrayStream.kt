/*
 * Byte output stream whose getBuffer returns the internal array itself, unused capacity included.
 */
package app.io

import java.io.ByteArrayOutputStream

private class ExposedByteArrayStream(
  size: Int,
) : ByteArrayOutputStream(size) {
  /**
   * 返回ByteArrayOutputStream对象的底层字节数组.
   */
  fun getBuffer(): ByteArray {
    return buf
  }
}
