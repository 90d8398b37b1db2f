/*
 * Game class that gives the framework a loading screen, built with the Android context, as its
 * first screen.
 */
package com.alronia.pelotero;

import android.content.Context;

import com.framework.juego.implementacion.AndroidJuego;
import com.framework.juego.interfaces.Pantalla;

public class Pelotero extends AndroidJuego {
            @Override
            public Pantalla getStartScreen(Context context) {
                     return new CargandoPantalla(context,this);
            }
}
