package com.welberex.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    /**
     * Returns a blurred bitmap of x by y pixels. The radius is applied only on API 17 and above.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int x, int y) {
        //Scale the source bitmap and create an output bitmap of the same size
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, x, y, false);
        // The output starts as a copy of the scaled input, so both Allocations share size and
        // config.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //Instantiate a new Renderscript
        RenderScript renderScript = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Set the radius of the blur
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setRadius accepts only values above 0 and up to 25; anything else throws.
            intrinsicBlur.setRadius(radius);
        }

        //Set the Intrinsic Blur Script with the input Allocation
        intrinsicBlur.setInput(allIn);

        //Start the Intrinsic Blur Script with the output Allocation
        intrinsicBlur.forEach(allOut);

        //Copy the output Allocation data in the output bitmap
        allOut.copyTo(outputBitmap);

        allIn.destroy();
        allOut.destroy();
        intrinsicBlur.destroy();
        renderScript.destroy();

        return outputBitmap;
    }
}
