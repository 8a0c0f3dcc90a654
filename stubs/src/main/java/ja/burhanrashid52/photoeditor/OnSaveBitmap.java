// Stand-in for ja.burhanrashid52.photoeditor.OnSaveBitmap (PhotoEditor library): told of the bitmap
// PhotoEditor.saveAsBitmap drew, or of its failure.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public interface OnSaveBitmap {
    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
