/*
 * Converter that exposes a byte array as a ByteBuffer through ByteBuffer.wrap, which shares the
 * array instead of copying it; the Options are ignored.
 */
package app.convert;

import java.nio.ByteBuffer;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayToBufferConverter implements Converter<byte[], ByteBuffer> {
  @Override
  @NotNull
  public ByteBuffer convert(@NotNull byte[] resource, @NotNull Options options) {
    return ByteBuffer.wrap(resource);
  }
}
