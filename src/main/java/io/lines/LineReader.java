/*
 * Reads lines from a file stream through an 8192-byte buffer whose unread bytes lie between pos
 * and end. readLine first looks for a newline inside that window. If there is none, it copies the
 * leftover bytes into a growing byte stream and keeps refilling until a newline arrives. Every
 * access to the shared state is synchronized on the input stream, and close sets the buffer to
 * null to mark the reader closed. End of input throws EOFException rather than returning null.
 */
package io.lines;

import io.lines.c_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable
{
    /**
     * Extra room added to the leftover byte count when the overflow stream is sized; for example,
     * 10 leftover bytes give an initial capacity of 90.
     */
    private static final int INITIAL_BUFFER_CAPACITY = 80;

    public final InputStream inputStream;

    public final Charset charset;

    /**
     * Set to null by close, and both methods treat null as the closed flag.
     */
    public byte[] buffer;

    /**
     * pos is the first unconsumed index and end is one past the last valid byte; pos >= end means
     * nothing is buffered, including the initial 0/0 state.
     */
    public int pos;

    public int end;

    public LineReader(final FileInputStream inputStream, final Charset charset)
    {
        if (charset == null)
        {
            // Throwing null raises a NullPointerException for a null charset.
            throw null;
        }
        // Only a charset equal to c_2.a is accepted.
        if (!charset.equals(c_2.a))
        {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Closes this stream and the underlying {@link InputStream}.
     */
    @Override
    public final void close() throws IOException
    {
        // Uses the same lock as readLine, and a second close does nothing because the buffer is
        // already null.
        synchronized (this.inputStream)
        {
            if (this.buffer != null)
            {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException if the underlying {@link InputStream} throws.
     */
    public final String readLine() throws IOException
    {
        synchronized (this.inputStream)
        {
            if (this.buffer == null)
            {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when the window is empty.
            if (this.pos >= this.end)
            {
                final int read = this.inputStream.read(this.buffer, 0, this.buffer.length);
                if (read == -1)
                {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; ++i)
            {
                if (this.buffer[i] == '\n')
                {
                    // A '\r' is dropped only when it lies inside the current window; for buffer
                    // "ab\r\n" with pos 0, i is 3, lineEnd is 2 and the result is "ab".
                    final int lineEnd = (i != this.pos && this.buffer[i - 1] == '\r') ? i - 1 : i;
                    final String res = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    // Skips past the '\n' so the next call starts on the following line.
                    this.pos = i + 1;
                    return res;
                }
            }
            // No newline was buffered, so the leftover bytes and each refill accumulate here until
            // one appears.
            final ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + INITIAL_BUFFER_CAPACITY)
            {
                @Override
                public String toString()
                {
                    // Drops one trailing '\r' from the accumulated bytes, which also covers a
                    // "\r\n" split across two reads.
                    int length = this.count;
                    if (length > 0 && this.buf[length - 1] == '\r')
                    {
                        --length;
                    }
                    try
                    {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    }
                    catch (final UnsupportedEncodingException e)
                    {
                        // The name comes from a live Charset, so this exception is not expected
                        // and is rethrown as an AssertionError.
                        throw new AssertionError(e);
                    }
                }
            };
            while (true)
            {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // Mark the buffer as consumed before refilling it.
                this.end = -1;
                // If this read throws, end is already -1, so the next call sees pos >= end and
                // refills instead of returning bytes already copied into out.
                final int read2 = this.inputStream.read(this.buffer, 0, this.buffer.length);
                if (read2 == -1)
                {
                    // Hitting end of input in the middle of a line discards the accumulated bytes.
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read2;
                for (int j = 0; j != this.end; ++j)
                {
                    if (this.buffer[j] == '\n')
                    {
                        // j equals pos only when the newline is the first byte, and then there is
                        // nothing to append.
                        if (j != this.pos)
                        {
                            out.write(this.buffer, this.pos, j - this.pos);
                        }
                        this.pos = j + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
