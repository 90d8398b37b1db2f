package com.alronia.pelotero;

/**
 * <h1>Clase Chutador</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar un Pixmap de Bota.
 */
public class Chutador {

    public int x, y;

    /**
     * Mundo uses these values as celdas indices, so they must stay inside the 32 by 18 grid.
     */
    public Chutador(int x, int y) {
        this.x = x;
        this.y = y;
    }

}
