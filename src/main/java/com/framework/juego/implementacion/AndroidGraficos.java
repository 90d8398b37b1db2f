/*
 * Draws into the game's off-screen frame buffer. The constructor wraps that Bitmap in a Canvas,
 * and every draw call paints onto it through that Canvas, so what the screens draw here is what
 * the render loop later copies to the display. Shapes share one Paint and text uses another, and
 * each call sets their colour, font and size before it draws. Images are loaded from assets as
 * AndroidPixmaps, and drawPixmap unwraps them back to their Bitmap.
 */
package com.framework.juego.implementacion;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * <h1>Clase AndroidGraficos</h1>
 * <p>
 * Esta Clase implementa Graficos dibujando sobre el frame buffer del juego.
 */
public class AndroidGraficos implements Graficos {
    AssetManager assets;
    Bitmap frameBuffer;
    Canvas canvas;
    /**
     * Sin suavizado, para que pixeles, lineas y rectangulos caigan justo donde se dice; los
     * textos se suavizan.
     */
    Paint paint = new Paint(0);
    Paint paintTexto = new Paint();
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public AndroidGraficos(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        // The requested format is only a preference for the decoder, and any format other than the
        // two smaller ones asks for ARGB_8888.
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (format == PixmapFormat.RGB565)
            options.inPreferredConfig = Config.RGB_565;
        else if (format == PixmapFormat.ARGB4444)
            options.inPreferredConfig = Config.ARGB_4444;
        else
            options.inPreferredConfig = Config.ARGB_8888;

        Bitmap bitmap = null;
        try (InputStream in = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // El Bitmap queda null y se avisa abajo
        }
        // decodeStream also returns null when the file can't be decoded, so both failures end
        // here.
        if (bitmap == null)
            throw new RuntimeException("No se pudo cargar la imagen '" + fileName + "'");

        // Android puede dar otro formato que el pedido: el Pixmap dice el que tiene
        if (bitmap.getConfig() == Config.RGB_565)
            format = PixmapFormat.RGB565;
        else if (bitmap.getConfig() == Config.ARGB_4444)
            format = PixmapFormat.ARGB4444;
        else
            format = PixmapFormat.ARGB8888;
        return new AndroidPixmap(bitmap, format);
    }

    @Override
    public void clear(int color) {
        canvas.drawColor(color);
    }

    @Override
    public void drawPixel(int x, int y, int color) {
        paint.setColor(color);
        canvas.drawPoint(x, y, paint);
    }

    @Override
    public void drawLine(int x, int y, int fin_x, int fin_y, int color) {
        paint.setColor(color);
        canvas.drawLine(x, y, fin_x, fin_y, paint);
    }

    @Override
    public void drawRect(int x, int y, int ancho, int alto, int color) {
        paint.setColor(color);
        // Width and height become the right and bottom edges: x = 10 with ancho = 5 gives right =
        // 15.
        canvas.drawRect(x, y, x + ancho, y + alto, paint);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // The Pixmap must be an AndroidPixmap, as newPixmap returns; any other type fails the
        // cast.
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y, int src_x, int src_y, int ancho, int alto) {
        // Source and destination have the same size, so the region is copied without scaling. The
        // two Rects are reused by every call.
        srcRect.set(src_x, src_y, src_x + ancho, src_y + alto);
        dstRect.set(x, y, x + ancho, y + alto);
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
    }

    @Override
    public void drawText(String texto, float size, Typeface font, int color, float x, float y) {
        paintTexto.setTypeface(font);
        paintTexto.setTextSize(size);
        paintTexto.setColor(color);
        // y is the text baseline, not its top edge.
        canvas.drawText(texto, x, y, paintTexto);
    }

    @Override
    public int getWidth() {
        return frameBuffer.getWidth();
    }

    @Override
    public int getHeight() {
        return frameBuffer.getHeight();
    }
}
