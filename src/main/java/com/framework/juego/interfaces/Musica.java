package com.framework.juego.interfaces;

/**
 * <h1>Interfaz Musica</h1>
 * <p>
 * Esta Interfaz pertene a la base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar la música.
 */
public interface Musica {
    /**
     * Metodo que reproduce el audio de la musica.
     */
    public void play();

    /**
     * Metodo que para la musica.
     */
    public void stop();

    /**
     * Metodo que pausa la musica.
     */
    public void pause();

    /**
     * Metodo que analiza si la musica se repite.
     *
     * @return retorna si la musica se repite.
     */
    public boolean isLooping();

    /**
     * Metodo para asignarle si la musica se repite o no.
     *
     * @param looping condicion para la asignación.
     */
    public void setLooping(boolean looping);

    /**
     * Metodo para asignarle el volumen a la musica.
     *
     * @param volume volumen de la musica.
     */
    public void setVolume(float volume);

    /**
     * Metodo libera todos los recursos que ha usado la musica en todos los casos.
     */
    public void dispose();

    /**
     * Metodo que analiza si la musica esta parada.
     *
     * @return retorna si la musica esta parada.
     */
    public boolean isStopped();

    /**
     * Metodo que analiza que la musica se esta reproduciendo.
     *
     * @return retorna si la musica se iniciò.
     */
    boolean isPlaying();
}
