/*
 * Closes a possibly null resource; if an earlier failure is given, any close error is added to it
 * as suppressed, otherwise close errors propagate.
 */
package app.io

import java.io.Closeable

object CloseableUtils {

    fun closeSafely(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }
}
