package maxicode;

import b6.d_2;
import b6.e_2;
import b6.g_2;
import b6.k_2;
import b6.n_2;
import b6.p_2;
import b6.q_2;
import b6.r_2;

import f6.b_2;

import java.util.Map;

import m6.c_2;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements n_2 {

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    private static final r_2[] NO_POINTS = new r_2[0];

    private final c_2 decoder = new c_2();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result
     * @throws k_2 if the pure barcode hint is missing or no code can be found
     */
    @Override
    public p_2 a(b6.c_2 image, Map<e_2, ?> hints)
            throws k_2, d_2, g_2 {

        // Only pure, unrotated images are handled here, since sampling assumes the code fills its
        // enclosing rectangle; without the hint the read is refused.
        if (hints == null || !hints.containsKey(e_2.PURE_BARCODE)) {
            throw k_2.a();
        }

        b_2 bits = sampleGrid(image.a());

        f6.e_2 decoderResult = decoder.b(bits, hints);
        p_2 result = new p_2(decoderResult.h(),
                decoderResult.e(),
                NO_POINTS,
                b6.a.MAXICODE);
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(q_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples the module grid of a pure, unrotated code inside its enclosing rectangle.
     * Every odd row is shifted by half a module.
     */
    private static b_2 sampleGrid(b_2 image) throws k_2 {

        // A null rectangle means no set pixels were found, so there is nothing to sample.
        int[] enclosingRectangle = image.f();
        if (enclosingRectangle == null) {
            throw k_2.a();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        b_2 bits = new b_2(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples the vertical centre of row y. Example: height 66 and y 0 give (0 + 33) / 33
            // = 1, so the first row is read 1 pixel below top.
            int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows add half a module width to follow the offset row layout. Example: width
                // 60, x 0, y 1 give (0 + 30 + 30) / 30 = 2 pixels from left, against 1 pixel on
                // even rows.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                if (image.d(ix, iy)) {
                    bits.l(x, y);
                }
            }
        }
        return bits;
    }

}
