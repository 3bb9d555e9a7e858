/*
 * Formats a file as its path, then " -> target" if a target is given, then ": label" if a label is
 * given; for example, a, b and x give "a -> b: x".
 */
package app.io

import java.io.File

object FileDescriptions {

    fun describe(file: File, target: File?, label: String?): String {
        return buildDescription(file, target, label)
    }

    private fun buildDescription(file: File, target: File?, label: String?): String {
        val builder = StringBuilder()

        builder.append(file.toString())

        if (target != null) {
            builder.append(" -> $target")
        }

        if (label != null) {
            builder.append(": $label")
        }

        return builder.toString()
    }
}
