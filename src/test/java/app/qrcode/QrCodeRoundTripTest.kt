/*
 * Encodes a text with the app's QrCodeWriter into a BitMatrix, turns the matrix into a ZXing
 * BinaryBitmap, and decodes it with the app's QrCodeReader, once by plain detection and once with
 * the PURE_BARCODE hint. A second test expects the writer to throw IllegalArgumentException for
 * empty text and for a format other than QR code.
 */
package app.qrcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** J40: a QR code that the app's writer makes is read back by the app's reader. */
class QrCodeRoundTripTest {
    private fun bitmapOf(matrix: BitMatrix): BinaryBitmap {
        // Pixels are row-major: index i maps to x = i % width, y = i / width, so with width 200, i
        // = 401 is (1, 2). Set modules become opaque black and the rest -1, which is 0xFFFFFFFF,
        // opaque white.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else -1
        }
        // HybridBinarizer turns the luminance values back into black and white bits for the
        // reader.
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(matrix.width, matrix.height, pixels)))
    }

    @Test fun writtenCodeIsReadBackByDetectionAndAsPureBarcode() {
        val text = "https://fair.example/contact/4711"
        val matrix = QrCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        assertEquals(text, QrCodeReader().decode(bitmapOf(matrix)).text)
        val pure = QrCodeReader().decode(bitmapOf(matrix), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(text, pure.text)
        // With the pure-barcode hint the result must carry no result points.
        assertEquals(0, pure.resultPoints.size)
    }

    @Test fun emptyContentsAndOtherFormatsAreRefused() {
        // Each call must throw; the small 10 by 10 size plays no part in either check.
        assertThrows(IllegalArgumentException::class.java) { QrCodeWriter().encode("", BarcodeFormat.QR_CODE, 10, 10) }
        assertThrows(IllegalArgumentException::class.java) { QrCodeWriter().encode("x", BarcodeFormat.DATA_MATRIX, 10, 10) }
    }
}
