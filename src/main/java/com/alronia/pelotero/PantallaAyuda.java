/*
 * First help page. present draws the ayuda1 background, instructions chosen by language and two
 * corner buttons. update hit-tests touches against those same corners to move on to PantallaAyuda2
 * or back to PantallaPrincipal, playing the pulsar sound when sound is enabled.
 */
package com.alronia.pelotero;

import android.graphics.Color;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

import java.util.List;

/**
 * <h1>Clase PantallaAyuda</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar todas las imagenes, texto y
 * aparabdo touch de la sección de Ayuda/Instrucciones.
 */
public class PantallaAyuda extends Pantalla {

    public PantallaAyuda(Juego juego) {
        super(juego);
    }

    @Override
    public void update(float deltaTime) {
        Graficos g = juego.getGraphics();
        List<Input.TouchEvent> touchEvents = juego.getInput().getTouchEvents();
        juego.getInput().getKeyEvents();

        // Only events of type 1 are tested; the first one that lands on a button switches screens
        // and returns, so later events in the list are dropped.
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);

            // Opciones del botón siguiente hacia segunda pantalla
            if (event.type == 1) {
                // Bottom-right hit box matching where present draws siguiente: on a 1920x1080
                // screen with a 200x150 pixmap, x must exceed 1720 and y must exceed 930.
                if (event.x > g.getWidth() - Assets.siguiente.getWidth()
                        && event.y > g.getHeight() - Assets.siguiente.getHeight()) {
                    juego.setScreen(new PantallaAyuda2(juego));
                    if (Configuraciones.soundEnabled)
                        Assets.pulsar.play(1, 1, 0);
                    return;
                }
            }

            // Opciones del botón atrás hacia Pantalla principal
            if (event.type == 1) {
                // Bottom-left hit box matching the atras pixmap drawn at x 0.
                if (event.x < Assets.atras.getWidth()
                        && event.y > g.getHeight() - Assets.atras.getHeight()) {
                    juego.setScreen(new PantallaPrincipal(juego));
                    if (Configuraciones.soundEnabled)
                        Assets.pulsar.play(1, 1, 0);
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        // The background is drawn first and the buttons last, so the buttons sit on top.
        Graficos g = juego.getGraphics();

        // Dibujar el fondo de la sección de ayuda/instrucciones
        g.drawPixmap(Assets.ayuda1, 0, 0);

        // Dibujar textos dependientes del idioma
        if (juego.getIdioma().equals("es")) {
            // Spanish gets five lines and any other language four, each 50 pixels lower starting
            // at y 300; wrapped continuation lines are indented to x 80.
            g.drawText("-El objetivo es patear las pelotas", 60,Assets.fuente2, Color.BLACK, 50, 300);
            g.drawText("-Se puede girar a izquierda o derecha", 60,Assets.fuente2, Color.BLACK, 50, 350);
            g.drawText("-Tocando la parte izquierda o derecha", 60,Assets.fuente2, Color.BLACK, 50, 400);
            g.drawText("del campo, gira respecto la perspectiva", 60,Assets.fuente2, Color.BLACK, 80, 450);
            g.drawText("de la bota.", 60,Assets.fuente2, Color.BLACK, 80, 500);
        } else {
            g.drawText("-The goal is to kick the balls", 60,Assets.fuente2, Color.BLACK, 50, 300);
            g.drawText("-You can turn left or right", 60,Assets.fuente2, Color.BLACK, 50, 350);
            g.drawText("-Touching the left or right of the field", 60,Assets.fuente2, Color.BLACK, 50, 400);
            g.drawText("rotates about the prospect of the boot", 60,Assets.fuente2, Color.BLACK, 80, 450);
        }

        // Dibujar botones siguiente y atrás
        g.drawPixmap(Assets.siguiente, g.getWidth() - Assets.siguiente.getWidth(), g.getHeight() - Assets.siguiente.getHeight());
        g.drawPixmap(Assets.atras, 0, g.getHeight() - Assets.atras.getHeight());
    }

    /**
     * Left empty: the pixmaps used here are static Assets fields shared with the other help
     * screens, so this screen holds nothing of its own to pause, resume or release.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

}
