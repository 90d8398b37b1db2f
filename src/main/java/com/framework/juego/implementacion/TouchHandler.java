package com.framework.juego.implementacion;

import android.view.View;

import com.framework.juego.interfaces.Input;

import java.util.List;

/**
 * <h1>Interfaz TouchHandler</h1>
 * <p>
 * Esta Interfaz se encarga de verificar si la pantalla fue pulsada por el usuario, la posicion
 * de la pulsacion, o la cantidad de toques realizados.
 */
public interface TouchHandler extends View.OnTouchListener {
    /**
     * Metodo que devuelve si el usuario a pulsado la pantalla o no.
     *
     * @param pointer la cantidad de toques en la pantalla.
     * @return retorna si el usuario a pulsado la pantalla.
     */
    public boolean isTouchDown(int pointer);

    /**
     * Metodo que devuelve la posicion X donde el usuario a pulsado.
     *
     * @param pointer la cantidad de toques en la pantalla.
     * @return retorna la posicion X donde el usuario a pulsado.
     */
    public int getTouchX(int pointer);

    /**
     * Metodo que devuelve la posicion Y donde el usuario a pulsado.
     *
     * @param pointer la cantidad de toques en la pantalla.
     * @return retorna la posicion Y donde el usuario a pulsado.
     */
    public int getTouchY(int pointer);

    /**
     * Metodo que devuelve la lista del tipo TouchEvent de la pantalla.
     *
     * @return retorna la lista del tipo TouchEvent de la pantalla.
     */
    public List<Input.TouchEvent> getTouchEvents();
}
