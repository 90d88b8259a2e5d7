/*
 * blur copies the source pixels into an int array and runs boxBlur four times, moving between that
 * array and one buffer. The result goes into a new ARGB_8888 bitmap of the same size.
 */
package com.rennoto.pipeffect;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in plain Java: two rounds of a horizontal and a vertical box blur, which together
 * come close to a Gaussian blur of the given radius. The source bitmap is left as it is.
 */
public class BlurHelper {

    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // A radius of 0 or less skips blurring, so the result is then a plain copy of the source.
        if (radius > 0) {
            int[] buffer = new int[pixels.length];
            for (int round = 0; round < 2; round++) {
                boxBlur(pixels, buffer, width, height, radius, 1, width);
                // The vertical pass writes back into pixels, so the data is in pixels after each
                // round. Here length is height, step is width and lineStep is 1, the reverse of
                // the horizontal pass.
                boxBlur(buffer, pixels, height, width, radius, width, 1);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with the radius pixels on either side along one direction, with the
     * edge pixels repeated past the border. step is the distance between neighbours in that
     * direction and lineStep the distance between lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        // With radius 1 the window is 3 pixels; each sum is divided by it and truncated.
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Builds the starting sum for pixel 0, with left neighbours clamped to index 0:
                // for radius 1 and channel values 0, 30, 60 it is 0 + 0 + 30 = 30.
                int p = in[start + Math.min(Math.max(i, 0), length - 1) * step];
                // Alpha uses >>> so a set top bit is not sign-extended into a negative sum.
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // After pixel i is written, the window slides: the pixel at i + radius + 1 enters
                // and the one at i - radius leaves, both clamped. For 0, 30, 60 the outputs are
                // 30/3 = 10, then (30 + 60 - 0)/3 = 30, then (90 + 60 - 0)/3 = 50.
                int added = in[start + Math.min(i + radius + 1, length - 1) * step];
                int removed = in[start + Math.max(i - radius, 0) * step];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
        }
    }
}
