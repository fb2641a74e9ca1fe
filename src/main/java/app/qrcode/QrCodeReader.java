package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements Reader {

  private static final ResultPoint[] EMPTY_RESULTS = new ResultPoint[0];
  private final Decoder decoder = new Decoder();

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
    throws NotFoundException, ChecksumException, FormatException {
    DecoderResult noPoints;
    ResultPoint[] points;
    // Without PURE_BARCODE the code is located by detection, which also yields result points. With
    // it, the image is sampled directly and no points are reported.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      DetectorResult detectionResult = new Detector(image.getBlackMatrix()).detect(hints);
      noPoints = decoder.decode(detectionResult.getBits(), hints);
      points = detectionResult.getPoints();
    } else {
      BitMatrix bits = sampleGrid(image.getBlackMatrix());
      noPoints = decoder.decode(bits, hints);
      points = QrCodeReader.EMPTY_RESULTS;
    }
    // Hand the result points to the decoder metadata when it is present.
    if (noPoints.getOther() instanceof QRCodeDecoderMetaData) {
      ((QRCodeDecoderMetaData) noPoints.getOther()).applyMirroredCorrection(points);
    }
    Result result = new Result(
      noPoints.getText(),
      noPoints.getRawBytes(),
      points,
      BarcodeFormat.QR_CODE);
    List byteSegments = noPoints.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = noPoints.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The structured append sequence and parity are only attached when the decoded code reports
    // them.
    if (noPoints.hasStructuredAppend()) {
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, noPoints.getStructuredAppendSequenceNumber());
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, noPoints.getStructuredAppendParity());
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
  private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {

    int[] topLeftOnBlack = image.getTopLeftOnBit();
    int[] bottomRightOnBlack = image.getBottomRightOnBit();
    if (topLeftOnBlack == null || bottomRightOnBlack == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    float moduleSize = QrCodeReader.calculateModuleSize(topLeftOnBlack, image);

    int top = topLeftOnBlack[1];
    int bottom = bottomRightOnBlack[1];
    int left = topLeftOnBlack[0];
    int right = bottomRightOnBlack[0];

    // Sanity check!
    if (left >= right || top >= bottom) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The right and bottom bounds are inclusive pixels.
    if (bottom - top != right - left) {
      // The box is not square: make the right edge match the height and try again.
      right = left + (bottom - top);
      if (right >= image.getWidth()) {
        // Abort if that would not make sense, because the adjusted box was outside of the image
        throw NotFoundException.getNotFoundInstance();
      }
    }

    // The +1 counts both inclusive edges. A 0..99 box with moduleSize 4 gives round(100/4) = 25
    // modules.
    int matrixWidth = Math.round((right - left + 1) / moduleSize);
    int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
    // Sanity check!
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    if (matrixHeight != matrixWidth) {
      // Only possibly decode square regions
      throw NotFoundException.getNotFoundInstance();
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
        throw NotFoundException.getNotFoundInstance();
      }
      left -= nudgedTooFarRight;
    }
    // See logic above
    int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
    if (nudgedTooFarDown > 0) {
      if (nudgedTooFarDown > nudge) {
        // Neither way fits; abort
        throw NotFoundException.getNotFoundInstance();
      }
      top -= nudgedTooFarDown;
    }

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    // Each module is read at one pixel, offset y*moduleSize and x*moduleSize from the nudged
    // corner.
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + (int) (y * moduleSize);
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + (int) (x * moduleSize), iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  // Walks diagonally from the top-left corner until five colour changes and derives the module size.
  private static float calculateModuleSize(int[] topLeftOnBlack, BitMatrix image)
    throws NotFoundException {
    int height = image.getHeight();
    int width = image.getWidth();
    int x = topLeftOnBlack[0];
    int y = topLeftOnBlack[1];
    boolean inBlack = true;
    int transitions = 0;
    // A black pixel starts with inBlack true, so only real colour changes count.
    while (x < width && y < height) {
      boolean isBlack = image.get(x, y);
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
      throw NotFoundException.getNotFoundInstance();
    }

    // A QR finder pattern spans 7 modules. For example, 28 pixels travelled gives a moduleSize of
    // 4.0.
    return (x - topLeftOnBlack[0]) / 7.0f;
  }
}
