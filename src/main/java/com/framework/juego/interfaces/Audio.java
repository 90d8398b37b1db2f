package com.framework.juego.interfaces;

/**
 * <h1>Interfaz Audio</h1>
 * <p>
 * Esta clase pertene a la interfaz y base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar la Musica y el Sonido del juego.
 */
public interface Audio {
    /**
     * Metodo que retorna archivos de musica a partir del Asset y los convierte a Objetos Musica.
     *
     * @param file el archivo a convertir a musica.
     * @return retorna la musica a partir de un archivo dado.
     */
    public Musica nuevaMusica(String file);

    /**
     * Metodo que retorna archivos de sonido a partir del Asset y los convierte a Objetos Sonido.
     *
     * @param file el archivo a convertir a sonido.
     * @return retorna los sonido a partir de un archivo dado.
     */
    public Sonido nuevoSonido(String file);
}
