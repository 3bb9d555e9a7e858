/*
 * Streams every character from a Reader into a Writer through one reused buffer and counts them;
 * readText uses that copy with a StringWriter to gather an entire Reader into one String.
 */
package app.io

import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

object ReaderUtils {

    @Throws(IOException::class)
    fun copyTo(reader: Reader, out: Writer, bufferSize: Int = 8192): Long {
        val buffer = CharArray(bufferSize)

        //记录总的拷贝字数
        var copiedWordCount: Long = 0

        //已读取字符数
        var readWordCount = reader.read(buffer)

        //读取完毕返回-1，跳出循环
        while (readWordCount >= 0) {

            //一次读取的字符数累加到总的拷贝字数上
            copiedWordCount += readWordCount

            //向out写入一次读取到的字符
            out.write(buffer, 0, readWordCount)

            readWordCount = reader.read(buffer)
        }
        // Neither stream is closed or flushed here, so the caller keeps ownership of both.
        return copiedWordCount
    }

    /**
     * readText 通过调用 copyTo 函数将reader的内容拷贝到 StringWriter，再把它转换为字符串
     * @param reader Reader 读取的字符流
     * @return String 转为的字符串
     */
    @Throws(IOException::class)
    fun readText(reader: Reader): String {
        val strWriter = StringWriter()
        copyTo(reader, strWriter)
        return strWriter.toString()
    }
}
