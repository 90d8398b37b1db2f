package com.framework.juego.interfaces;

/**
 * <h1>Interfaz Pixmap</h1>
 * <p>
 * Esta Interfaz pertene a la interfaz y base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar gran parte de la manipulación de objetos del juego(Bitmap de Android).
 */
public interface Pixmap {
    /**
     * Metodo para obtener el ancho de la imagen del Pixmap.
     *
     * @return retorna el ancho de la imagen del Pixmap.
     */
    public int getWidth();

    /**
     * Metodo para obtener el alto de la imagen del Pixmap.
     *
     * @return retorna el alto de la imagen del Pixmap.
     */
    public int getHeight();

    /**
     * Metodo para obtener el formato de colores de la imagen del Pixmap.
     *
     * @return retorna el formato de colores de la imagen del Pixmap.
     */
    public Graficos.PixmapFormat getFormat();

    /**
     * Metodo que libera los recursos usados por el Objeto Pixmap cuando el objeto ya fue realizado.
     */
    public void dispose();
}
