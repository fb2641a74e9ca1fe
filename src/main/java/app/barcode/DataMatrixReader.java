package app.barcode;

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
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array reported for pure images, where no corners are detected.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result of the Data Matrix code
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of PURE_BARCODE matters, not its value. Pure images skip detection and
        // report no corner points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractBitMatrix(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = DataMatrixReader.NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }

        Result result = new Result(decoderResult.getText(),
                                            decoderResult.getRawBytes(),
                                            points,
                                            BarcodeFormat.DATA_MATRIX);
        // Metadata is attached only when the decoder supplied it, so readers must allow for absent
        // keys.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        // Now need to determine module size in pixels

        int[] topLeft  = image.getTopLeftOnBit();
        int[] bottomRight = image.getBottomRightOnBit();
        if (topLeft == null || bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Module size is taken from the dark run starting at the top-left dark pixel.
        int moduleSize = findModuleSize(topLeft, image);

        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int right = bottomRight[0];

        // Left 10 and right 109 with 5-pixel modules give (109 - 10 + 1) / 5 = 20 columns. A
        // leftover partial module is dropped.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = moduleSize >> 1;
        // With 6-pixel modules the nudge is 3, so each sample falls in the middle of its module.
        top += nudge;
        left += nudge;

        // Now read the matrix
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks right along the row of the top-left dark pixel. The dark run's length is one module: a
     * start at x=10 and the first light pixel at x=15 give 5.
     */
    private static int findModuleSize(int[] topLeft, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = topLeft[0];
        int y = topLeft[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run reaching the right edge has no closing light pixel, so no module size can be
        // measured.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - topLeft[0];
        // Guards the divisions in extractBitMatrix against a zero module size.
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
