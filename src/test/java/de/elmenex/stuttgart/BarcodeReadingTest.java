package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import app.barcode.DataMatrixReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeReader;
import de.elmenex.messeapp.core.tools.AppUtils;
import maxicode.MaxiCodeReader;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J40: the app's QR generation (AppUtils, as the ticket card draws it) is read by the served ZXing,
 * and the app's DataMatrix and MaxiCode readers read symbols made with the served ZXing.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeReadingTest {
    private static final Map<DecodeHintType, Object> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    /** Draws each module as a scale x scale block, with a white quiet zone of 4 modules. */
    private static BinaryBitmap image(BitMatrix m, int scale) {
        int w = (m.getWidth() + 8) * scale, h = (m.getHeight() + 8) * scale;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int x = i % w / scale - 4, y = i / w / scale - 4;
            px[i] = x >= 0 && y >= 0 && x < m.getWidth() && y < m.getHeight() && m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
    }

    @Test
    public void qrDataMatrixAndMaxiCodeAreReadBack() throws Exception {
        // QR generation as the app does it
        String ticket = "https://fair.example/ticket/4711";
        Bitmap qr = AppUtils.createQrBitmap(ticket, 150, 150);
        assertNotNull(qr);
        int[] argb = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(argb, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap qrImage = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), argb)));
        assertEquals(ticket, new QRCodeReader().decode(qrImage).getText());

        // DataMatrix: found in the image, and read as a pure barcode
        BitMatrix dm = new DataMatrixWriter().encode("STAND 4-B12", BarcodeFormat.DATA_MATRIX, 0, 0);
        assertEquals("STAND 4-B12", new DataMatrixReader().decode(image(dm, 5)).getText());
        assertEquals("STAND 4-B12", new DataMatrixReader().decode(image(dm, 5), PURE).getText());

        // MaxiCode (mode 4), laid out by ZXing's own bit table, read as a pure barcode
        assertEquals("HALL 4 STAND 12", new MaxiCodeReader().decode(maxiCode("HALL 4 STAND 12"), PURE).getText());
    }

    /** Builds a mode 4 MaxiCode in code set A with ZXing's Reed-Solomon encoder and module table. */
    private static BinaryBitmap maxiCode(String text) throws Exception {
        int[] cw = new int[144];
        cw[0] = 4;
        int[] data = new int[93];
        for (int i = 0; i < 93; i++) {
            char c = i < text.length() ? text.charAt(i) : 0;
            data[i] = c == 0 ? 33 : c == ' ' ? 32 : c >= '0' && c <= '9' ? 48 + c - '0' : c - 'A' + 1;
        }
        System.arraycopy(data, 0, cw, 1, 9);
        System.arraycopy(data, 9, cw, 20, 84);
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] primary = new int[20];
        System.arraycopy(cw, 0, primary, 0, 10);
        rs.encode(primary, 10);
        System.arraycopy(primary, 10, cw, 10, 10);
        for (int p = 0; p < 2; p++) {
            int[] half = new int[62];
            for (int i = 0; i < 42; i++) half[i] = cw[20 + 2 * i + p];
            rs.encode(half, 20);
            for (int k = 0; k < 20; k++) cw[104 + 2 * k + p] = half[42 + k];
        }
        Field f = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        f.setAccessible(true);
        int[][] bitnr = (int[][]) f.get(null);
        // 6 x 6 pixel modules, odd rows shifted by half a module; the symbol's corners mark its rectangle
        int s = 6, left = 20, top = 20, w = 30 * s + 2 * left, h = 33 * s + 2 * top;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xFFFFFFFF);
        px[top * w + left] = 0xFF000000;
        px[(top + 33 * s - 1) * w + left + 30 * s - 1] = 0xFF000000;
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                if (bit < 0 || (cw[bit / 6] >> (5 - bit % 6) & 1) == 0) continue;
                for (int dy = 0; dy < s; dy++)
                    for (int dx = 0; dx < s; dx++)
                        px[(top + y * s + dy) * w + left + x * s + (y & 1) * s / 2 + dx] = 0xFF000000;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
    }
}
