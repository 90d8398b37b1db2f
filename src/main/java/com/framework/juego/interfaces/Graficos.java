package com.framework.juego.interfaces;

import android.graphics.Typeface;

/**
 * <h1>Interfaz Graficos</h1>
 * <p>
 * Esta Interfaz pertene a la base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar los graficos.
 */
public interface Graficos {
    /**
     * Conjunto de formatos de colores de los Pixmap.
     */
    public static enum PixmapFormat {
        /**
         * RGB565 has no alpha channel, so it fits opaque images such as the full-screen background
         * in CargandoPantalla. Images that need transparency are loaded as ARGB4444. ARGB8888
         * takes 32 bits per pixel, while the other two take 16. A format chosen here only states
         * what the caller asks for; the color depth a Pixmap finally has is reported by
         * Pixmap.getFormat.
         */
        ARGB8888, ARGB4444, RGB565;
    }

    /**
     * Metodo que retorna la imagene a partir del Asset, y lo convierte en un objeto Pixmap.
     *
     * @param fileName nombre la imagen.
     * @param format   el formato de la imagen.
     * @return retorna una imagene a partir del asset en el formato Pixmap.
     */
    public Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * Metodo que limpia el fondo por completo.
     *
     * @param color color del que se desea limpiar el fondo.
     */
    public void clear(int color);

    /**
     * Metodo que dibuja un Pixel dado.
     *
     * @param x     la posicion X del pixel.
     * @param y     la posicion Y del pixel.
     * @param color color del pixel.
     */
    public void drawPixel(int x, int y, int color);

    /**
     * Metodo que dibuja una linea.
     *
     * @param x      la posicion X del inicio de la linea.
     * @param y      la posicion Y del inicio de la linea.
     * @param fin_x  la posicion X del final de la linea.
     * @param fin_y  la posicion Y del final de la linea.
     * @param color  color de la linea.
     */
    public void drawLine(int x, int y, int fin_x, int fin_y, int color);

    /**
     * Metodo que dibuja un rectangulo.
     *
     * @param x      la posicion X del inicio del rectangulo.
     * @param y      la posicion Y del inicio del rectangulo.
     * @param ancho  el ancho del rectangulo.
     * @param alto   el alto del rectangulo.
     * @param color  color del rectangulo.
     */
    public void drawRect(int x, int y, int ancho, int alto, int color);

    /**
     * Metodo que dibuja un Pixmap con una coordenada en x e y.
     *
     * @param pixmap el Pixmap a dibujar.
     * @param x      la posicion X donde dibujar.
     * @param y      la posicion Y donde dibujar.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Metodo que dibuja un Pixmap con una coordenada en x e y, con el ancho y alto del Pixmap.
     *
     * @param pixmap  el Pixmap a dibujar.
     * @param x       la posicion X donde dibujar.
     * @param y       la posicion Y donde dibujar.
     * @param src_x   origen X de la imagen del pixmap.
     * @param src_y   origen Y de la imagen del pixmap.
     * @param ancho   el ancho del Pixmap.
     * @param alto    el alto del Pixmap.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y, int src_x, int src_y, int ancho, int alto);

    /**
     * Metodo que dibuja un texto con font.
     *
     * @param texto      el texto a dibujar.
     * @param size       tamaño de la fuente.
     * @param font       font dla fuente del texto.
     * @param color      color del texto.
     * @param x          la posicion X del texto.
     * @param y          la posicion Y del texto.
     */
    void drawText(String texto, float size, Typeface font, int color, float x, float y);

    /**
     * Metodo para obtener el ancho de la pantalla.
     *
     * @return retorna el ancho de la pantalla.
     */
    public int getWidth();

    /**
     * Metodo para obtener el alto de la pantalla.
     *
     * @return retorna el alto de la pantalla.
     */
    public int getHeight();
}
