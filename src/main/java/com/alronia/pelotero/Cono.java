package com.alronia.pelotero;

/**
 * <h1>Clase Cono</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar un Pixmap de Cono.
 */
public class Cono {

    public int x, y;

    /**
     * Mundo only places a cone on a cell it marked as free.
     */
    public Cono(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
