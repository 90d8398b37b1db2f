/*
 * Wraps a decoded Bitmap together with the format the decoder actually gave it, and reports its
 * size straight from that Bitmap.
 */
package com.framework.juego.implementacion;

import android.graphics.Bitmap;

import com.framework.juego.interfaces.Graficos.PixmapFormat;
import com.framework.juego.interfaces.Pixmap;

/**
 * <h1>Clase AndroidPixmap</h1>
 * <p>
 * Esta Clase implementa Pixmap sobre un Bitmap de Android.
 */
public class AndroidPixmap implements Pixmap {
    Bitmap bitmap;
    PixmapFormat format;

    public AndroidPixmap(Bitmap bitmap, PixmapFormat format) {
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public PixmapFormat getFormat() {
        return format;
    }

    @Override
    public void dispose() {
        // A recycled Bitmap can't be drawn again, so the Pixmap is unusable after dispose.
        bitmap.recycle();
    }
}
