package com.belvaria.tweegram.camera;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;

import java.io.Closeable;

/**
 * Provides utility functions for bitmap.
 *
 */

public class BitmapUtils {

    /**
     * @param scaler Scaler for transformation
     * @param image  Source image.
     * @param width  Target width.
     * @param height Target height.
     * @param center If false and the source is smaller than the target in either dimension, the source is
     *               centered unscaled on a new bitmap. Otherwise the source is scaled to cover the target and
     *               cropped around its center.
     * @return Image scaled and cropped to given dimensions.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static Bitmap scaleAndCrop(Matrix scaler, Bitmap image, int width, int height, boolean center) {
        Bitmap transformedImage;
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();

        // Negative space means the source is smaller than the target on that axis. For example, a
        // 100 px wide source for a 200 px target gives xSpace -100.
        int xSpace = sourceWidth - width;
        int ySpace = sourceHeight - height;
        if (!center) {
            if (xSpace < 0 || ySpace < 0) {
                // We need a minimum of width x height.
                transformedImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(transformedImage);
                // Where the source is larger on one axis, its center is cut out. For example, 300
                // wide into 200 gives dx 50.
                int dx = Math.max(0, xSpace / 2);
                int dy = Math.max(0, ySpace / 2);

                Rect src = new Rect(dx, dy,
                        dx + Math.min(width, image.getWidth()),
                        dy + Math.min(height, image.getHeight()));
                // Center the destination if the source is too small.
                int dstx = (width - src.width()) / 2;
                int dsty = (height - src.height()) / 2;
                // With an odd difference dst is one pixel wider than src, so drawBitmap stretches
                // slightly. For example, 201 against 100 gives dst 50..151.
                Rect dst = new Rect(dstx, dsty, width - dstx, height - dsty);
                canvas.drawBitmap(image, src, dst, null);
                return transformedImage;
            }
        }
        float scale;

        // To cover the final image, the source is scaled by the bigger
        // of the two scaling factors for the new width and height.
        // Scales within [0.9, 1] are skipped and the image is only cropped.
        Matrix scaledImageMatrix = null;
        // A source with a wider aspect ratio than the target is fitted by height and overflows in
        // width. For example, 400x200 into 100x100 scales by 0.5 to 200x100.
        if ((float) sourceWidth / sourceHeight > (float) width / height) {
            scale = (float) height / sourceHeight;
            // Skipping leaves the source at most about 11% larger than the target (1 / 0.9), and
            // the crop below trims that away. Exactly 1 is skipped too, since no scaling is
            // needed.
            if (scale < 0.9f || scale > 1) {
                scaler.setScale(scale, scale);
                scaledImageMatrix = scaler;
            }
        } else {
            scale = (float) width / sourceWidth;
            if (scale < 0.9f || scale > 1) {
                scaler.setScale(scale, scale);
                scaledImageMatrix = scaler;
            }
        }

        if (scaledImageMatrix != null) {
            transformedImage = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), scaledImageMatrix, true);
        } else {
            transformedImage = image;
        }
        int dx = Math.max(0, transformedImage.getWidth() - width);
        int dy = Math.max(0, transformedImage.getHeight() - height);
        // Offsets are halved so the crop is centered. In the 200x100 example dx is 100 and the
        // crop starts at x 50.
        Bitmap newImage = Bitmap.createBitmap(transformedImage, dx / 2, dy / 2, width, height);
        // Free the intermediate scaled bitmap, unless the crop handed it back whole.
        if (transformedImage != image && transformedImage != newImage) {
            transformedImage.recycle();
        }
        return newImage;
    }

    /**
     * Close Closeable and suppress raised exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Throwable is caught, so even Errors from close() are swallowed. A null argument
                // does nothing.
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Run task in a new thread while showing a progress dialog that follows the activity's lifecycle.
     */
    public static void runWithProgress(CameraHostActivity activity, String title, String message,
                                       Runnable task, Handler handler) {
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it while the
        // task runs.
        final ProgressDialog progress = ProgressDialog.show(activity, title, message, true, false);
        Thread thread = new Thread(new ProgressTask(activity, task, progress, handler));
        thread.start();
    }

    /**
     * Rotate bitmap by given degree.
     *
     * @param source  the Bitmap to rotate
     * @param degrees Rotation degree, +clockwise.
     * @return rotated Bitmap
     */

    public static Bitmap rotateBitmap(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering is on. For 90 or 270 degrees width and height swap, and other angles enlarge
        // the bounds to hold the rotated corners.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

}
