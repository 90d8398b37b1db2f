package com.alronia.pelotero;

/**
 * <h1>Clase Balon</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar un Pixmap de Balon.
 */
public class Balon {

    /**
     * Cell coordinates in Mundo's grid, with x below 32 and y below 18.
     */
    public int x, y;

    public Balon(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
