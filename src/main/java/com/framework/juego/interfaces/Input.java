package com.framework.juego.interfaces;

import java.util.List;

/**
 * <h1>Interfaz Input</h1>
 * <p>
 * Esta Interfaz pertene a la base del juego para poder generar cualquier App para Android,
 * se encarga de entregar los toques de pantalla y las teclas pulsadas.
 */
public interface Input {
    /**
     * Un toque de la pantalla, en pixeles del frame buffer.
     */
    public static class TouchEvent {
        /**
         * 0 cuando el dedo baja, 1 cuando se levanta.
         */
        public int type;
        public int x, y;
    }

    /**
     * Una tecla pulsada.
     */
    public static class KeyEvent {
        public int keyCode;
    }

    /**
     * Metodo que devuelve los toques llegados desde la llamada anterior, el mas antiguo primero.
     *
     * @return retorna la lista de toques.
     */
    public List<TouchEvent> getTouchEvents();

    /**
     * Metodo que devuelve las teclas pulsadas desde la llamada anterior, la mas antigua primero.
     *
     * @return retorna la lista de teclas.
     */
    public List<KeyEvent> getKeyEvents();
}
