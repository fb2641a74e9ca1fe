package de.elmenex.messeapp.core.tools;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Wraps a data stream that may be gzip-compressed (AppUtils.decompressIfNeeded): getEncoding tells
 * from the first bytes, unpack switches reading to the unpacked data.
 */
public class DecodingInputStream extends FilterInputStream {

    public enum Encoding { NONE, GZIP }

    private final Encoding encoding;

    public DecodingInputStream(InputStream inputStream) throws IOException {
        super(new BufferedInputStream(inputStream));
        in.mark(2);
        int b1 = in.read();
        int b2 = in.read();
        in.reset();
        encoding = b1 == 0x1f && b2 == 0x8b ? Encoding.GZIP : Encoding.NONE;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public void unpack() throws IOException {
        if (encoding == Encoding.GZIP)
            in = new GZIPInputStream(in);
    }
}
