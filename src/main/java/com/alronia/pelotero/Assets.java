package com.alronia.pelotero;

import android.graphics.Typeface;

import com.framework.juego.interfaces.Musica;
import com.framework.juego.interfaces.Pixmap;
import com.framework.juego.interfaces.Sonido;

/**
 * <h1>Clase Assets</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar todos los sonidos, musicas,
 * fuentes y drawables que se usan.
 */
public class Assets {
    /**
     * Every Pixmap, Sonido and Musica here stays null until CargandoPantalla.update assigns it, so
     * no other screen may read them earlier.
     */
    public static Pixmap fondop;
    public static Pixmap pelota;
    public static Pixmap fondop2;
    public static Pixmap botaAba;
    public static Pixmap botaArr;
    public static Pixmap botaDer;
    public static Pixmap botaIzq;
    public static Pixmap balon1;
    public static Pixmap cono;
    public static Pixmap audio;
    public static Pixmap silencio;
    public static Pixmap ayuda1, ayuda2, ayuda3;
    public static Pixmap siguiente;
    public static Pixmap atras;
    public static Pixmap help2;
    public static Pixmap help3;
    public static Sonido golpeo;
    public static Sonido derrota;
    public static Sonido pulsar;
    public static Musica ambiente;
    /**
     * This one is assigned sooner, in the CargandoPantalla constructor.
     */
    public static Typeface fuente2;
}
