package app.qrcode;

import b6.c_2;
import b6.d_2;
import b6.g_2;
import b6.k_2;
import b6.n_2;
import b6.p_2;
import b6.q_2;
import b6.r_2;

import com.google.zxing.qrcode.decoder.e_2;
import com.google.zxing.qrcode.decoder.i_2;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements n_2 {

  private static final r_2[] EMPTY_RESULTS = new r_2[0];
  private final e_2 decoder = new e_2();

  @Override
  public final p_2 a(c_2 image, Map<b6.e_2, ?> hints)
    throws k_2, d_2, g_2 {
    f6.e_2 noPoints;
    r_2[] points;
    // Without PURE_BARCODE the code is located by detection, which also yields result points. With
    // it, the image is sampled directly and no points are reported.
    if (hints == null || !hints.containsKey(b6.e_2.PURE_BARCODE)) {
      f6.g_2 detectionResult = new w6.c_2(image.a()).e(hints);
      noPoints = decoder.c(detectionResult.a(), hints);
      points = detectionResult.b();
    } else {
      f6.b_2 bits = sampleGrid(image.a());
      noPoints = decoder.c(bits, hints);
      points = QrCodeReader.EMPTY_RESULTS;
    }
    // Hand the result points to the decoder metadata when it is present.
    if (noPoints.d() instanceof i_2) {
      ((i_2) noPoints.d()).a(points);
    }
    p_2 result = new p_2(
      noPoints.h(),
      noPoints.e(),
      points,
      b6.a.QR_CODE);
    List byteSegments = noPoints.a();
    if (byteSegments != null) {
      result.h(q_2.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = noPoints.b();
    if (ecLevel != null) {
      result.h(q_2.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The structured append sequence and parity are only attached when the decoded code reports
    // them.
    if (noPoints.i()) {
      result.h(q_2.STRUCTURED_APPEND_SEQUENCE, noPoints.g());
      result.h(q_2.STRUCTURED_APPEND_PARITY, noPoints.f());
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }


  /**
   * Needs a black top-left and bottom-right pixel and a square box of whole modules. Otherwise it
   * throws.
   */
  private static f6.b_2 sampleGrid(f6.b_2 image) throws k_2 {

    int[] topLeftOnBlack = image.i();
    int[] bottomRightOnBlack = image.e();
    if (topLeftOnBlack == null || bottomRightOnBlack == null) {
      throw k_2.a();
    }

    float moduleSize = QrCodeReader.calculateModuleSize(topLeftOnBlack, image);

    int top = topLeftOnBlack[1];
    int bottom = bottomRightOnBlack[1];
    int left = topLeftOnBlack[0];
    int right = bottomRightOnBlack[0];

    // Sanity check!
    if (left >= right || top >= bottom) {
      throw k_2.a();
    }

    // The right and bottom bounds are inclusive pixels.
    if (bottom - top != right - left) {
      // The box is not square: make the right edge match the height and try again.
      right = left + (bottom - top);
      if (right >= image.j()) {
        // Abort if that would not make sense, because the adjusted box was outside of the image
        throw k_2.a();
      }
    }

    // The +1 counts both inclusive edges. A 0..99 box with moduleSize 4 gives round(100/4) = 25
    // modules.
    int matrixWidth = Math.round((right - left + 1) / moduleSize);
    int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
    // Sanity check!
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw k_2.a();
    }
    if (matrixHeight != matrixWidth) {
      // Only possibly decode square regions
      throw k_2.a();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module.
    int nudge = (int) (moduleSize / 2.0f);
    top += nudge;
    left += nudge;

    // But careful that this does not sample off the edge
    // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
    // This is positive by how much the inner x loop below would be too large
    int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
    if (nudgedTooFarRight > 0) {
      if (nudgedTooFarRight > nudge) {
        // Neither way fits; abort
        throw k_2.a();
      }
      left -= nudgedTooFarRight;
    }
    // See logic above
    int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
    if (nudgedTooFarDown > 0) {
      if (nudgedTooFarDown > nudge) {
        // Neither way fits; abort
        throw k_2.a();
      }
      top -= nudgedTooFarDown;
    }

    // Now just read off the bits
    f6.b_2 bits = new f6.b_2(matrixWidth, matrixHeight);
    // Each module is read at one pixel, offset y*moduleSize and x*moduleSize from the nudged
    // corner.
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + (int) (y * moduleSize);
      for (int x = 0; x < matrixWidth; x++) {
        if (image.d(left + (int) (x * moduleSize), iOffset)) {
          bits.l(x, y);
        }
      }
    }
    return bits;
  }

  // Walks diagonally from the top-left corner until five colour changes and derives the module size.
  private static float calculateModuleSize(int[] topLeftOnBlack, f6.b_2 image)
    throws k_2 {
    int height = image.g();
    int width = image.j();
    int x = topLeftOnBlack[0];
    int y = topLeftOnBlack[1];
    boolean inBlack = true;
    int transitions = 0;
    // A black pixel starts with inBlack true, so only real colour changes count.
    while (x < width && y < height) {
      boolean isBlack = image.d(x, y);
      if (inBlack != isBlack) {
        transitions++;
        if (transitions == 5) {
          break;
        }
        inBlack = !inBlack;
      }
      x++;
      y++;
    }
    // The image edge was reached before the fifth change, so no size can be derived.
    if (x == width || y == height) {
      throw k_2.a();
    }

    // A QR finder pattern spans 7 modules. For example, 28 pixels travelled gives a moduleSize of
    // 4.0.
    return (x - topLeftOnBlack[0]) / 7.0f;
  }
}
