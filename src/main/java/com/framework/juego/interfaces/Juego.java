package com.framework.juego.interfaces;

import android.content.Context;
import android.os.Vibrator;

/**
 * <h1>Interfaz Juego</h1>
 * <p>
 * Esta Interfaz pertene a la interfaz y base del juego para poder generar cualquier App para Android,
 * se encarga de generar todas las caracteristicas del juego.
 */
public interface Juego {
    /**
     * Metodo para obtener el Input del juego.
     *
     * @return retorna un objeto Input.
     */
    public Input getInput();

    /**
     * Metodo para obtener el FileIO del juego.
     *
     * @return retorna un objeto FileIO.
     */
    public FileIO getFileIO();

    /**
     * Metodo para obtener los Graficos del juego.
     *
     * @return retorna un objeto Graficos.
     */
    public Graficos getGraphics();

    /**
     * Metodo para obtener el Audio del juego.
     *
     * @return retorna un objeto Audio.
     */
    public Audio getAudio();

    /**
     * Metodo para asignar la Pantalla actual del juego.
     *
     * @param screen un objeto Pantalla a agregar al juego.
     */
    public void setScreen(Pantalla screen);

    /**
     * Metodo para obtener la Pantalla actual del juego.
     *
     * @return retorna un objeto Pantalla.
     */
    public Pantalla getCurrentScreen();

    /**
     * Metodo para obtener la Pantalla inicial del juego.
     *
     * @return retorna un objeto Pantalla.
     */
    public Pantalla getStartScreen(Context context);

    /**
     * Metodo que muestra la publicidad en el juego.
     */
    void mostrarPublicidad();

    /**
     * Metodo para obtener la vibración del juego.
     *
     * @return retorna un objeto Vibrator.
     */
    Vibrator getVibrator();

    /**
     * Metodo para obtener el idioma del movil.
     *
     * @return retorna un objeto String.
     */
    String getIdioma();
}
