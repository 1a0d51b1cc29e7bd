/*
 * Prepares a photo for the editor. It reads the file named in the intent on the UI thread and
 * turns it upright using its EXIF orientation. It then scales and crops the image to the requested
 * size through BitmapUtils.runWithProgress under a "Cropping..." dialog. The handler delivers the
 * bitmap back as the activity result.
 */
package com.belvaria.tweegram.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Cuts the image at "image-path" to "outputX" x "outputY", turned upright by its EXIF
 * orientation, and returns it under "data"; RESULT_CANCELED when the image can't be read.
 */
public class CropImage extends CameraHostActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String path = intent.getStringExtra("image-path");
        // Both sides default to 500 when the caller gives none.
        final int width = intent.getIntExtra("outputX", 500);
        final int height = intent.getIntExtra("outputY", 500);
        final boolean scale = intent.getBooleanExtra("scale", true);

        Bitmap image = null;
        int degrees = 0;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            image = BitmapFactory.decodeStream(in);
            // A missing orientation tag falls back to ORIENTATION_NORMAL, which maps to 0 degrees.
            degrees = rotationOf(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (Exception e) {
            // Any read failure, including a null path, leads to the cancelled result below.
            image = null;
        } finally {
            BitmapUtils.closeQuietly(in);
        }
        if (image == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // At 0 degrees the decoded bitmap is used as is.
        final Bitmap upright = degrees == 0 ? image : BitmapUtils.rotateBitmap(image, degrees);
        BitmapUtils.runWithProgress(this, null, "Cropping...", new Runnable() {
            @Override
            public void run() {
                final Bitmap cropped = BitmapUtils.scaleAndCrop(new Matrix(), upright, width, height, scale);
                // The handler was created with the activity on the UI thread, so setResult and
                // finish run there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putExtra("data", cropped));
                        finish();
                    }
                });
            }
        }, handler);
    }

    /**
     * Degrees clockwise that turn an image of this EXIF orientation upright.
     */
    static int rotationOf(int orientation) {
        // Only the three pure rotations are mapped. Mirrored and unknown orientations give 0,
        // while ORIENTATION_ROTATE_270 gives 270 degrees clockwise.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }
}
