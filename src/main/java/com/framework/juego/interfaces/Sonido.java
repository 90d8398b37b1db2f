package com.framework.juego.interfaces;

/**
 * <h1>Interfaz Sonido</h1>
 * <p>
 * Esta Interfaz pertene a la base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar el sonido.
 */
public interface Sonido {
    /**
     * Metodo que reproduce el audio de un sonido.
     *
     * @param volumeLeft volumen izquierdo.
     * @param volumeRight volumen derecho.
     * @param priority prioridad.
     */
    public void play(float volumeLeft, float volumeRight, int priority);

    /**
     * Metodo que para un sonido.
     */
    public void stop();

    /**
     * Metodo que pausa un sonido.
     */
    void pause();

    /**
     * Metodo libera todos los recursos que ha usado un sonido en todos los casos.
     */
    public void dispose();
}
