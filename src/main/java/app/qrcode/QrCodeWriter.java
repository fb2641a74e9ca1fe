package app.qrcode;

import b6.t_2;

import java.util.Map;

import app.qrcode2.c_2;
import app.qrcode2.f_2;

public final class QrCodeWriter {


  /**
   * Same as encodeWithHints with no hints.
   */
  public f6.b_2 encode(String contents, b6.a format, int width, int height)
    throws t_2 {
    return encodeWithHints(contents, format, width, height, null);
  }

  /**
   * Empty contents, a format other than QR_CODE, or a negative size throw
   * IllegalArgumentException. A size of 0 is allowed, because the output grows to fit.
   */
  public f6.b_2 encodeWithHints(String contents,
                                b6.a format,
                                int width,
                                int height,
                                Map<b6.f_2, ?> hints) throws t_2 {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != b6.a.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
        height);
    }

    // The defaults are level L and a 4-module quiet zone. A bad level name makes valueOf throw,
    // and a non-numeric margin makes parseInt throw.
    com.google.zxing.qrcode.decoder.f_2 errorCorrectionLevel =
      com.google.zxing.qrcode.decoder.f_2.L;
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(b6.f_2.ERROR_CORRECTION)) {
        errorCorrectionLevel =
          com.google.zxing.qrcode.decoder.f_2.valueOf(hints.get(b6.f_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(b6.f_2.MARGIN)) {
        quietZone = Integer.parseInt(hints.get(b6.f_2.MARGIN).toString());
      }
    }

    f_2 code = c_2.n(contents, errorCorrectionLevel, hints);
    return renderResult(code, width, height, quietZone);
  }

  // Draws every set module of the code as a square block, centred in the output matrix.
  private static f6.b_2 renderResult(f_2 code, int width, int height, int quietZone) {
    x6.b_2 input = code.a();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.e();
    int inputHeight = input.d();
    int qrWidth = inputWidth + (quietZone << 1);
    int qrHeight = inputHeight + (quietZone << 1);
    // The output is never smaller than the code plus its quiet zone.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // This is the integer scale, so each module becomes a multiple×multiple square. The quiet zone
    // is only left unset, never drawn.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
    // handle all the padding from 100x100 (the actual QR) up to 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    f6.b_2 output = new f6.b_2(outputWidth, outputHeight);


    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.b(inputX, inputY) == 1) {
          output.n(outputX, outputY, multiple, multiple);
        }
      }

    }




    return output;
  }
}
