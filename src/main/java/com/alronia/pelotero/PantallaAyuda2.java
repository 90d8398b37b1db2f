package com.alronia.pelotero;

import android.graphics.Color;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

import java.util.List;

/**
 * <h1>Clase PantallaAyuda2</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar todas las imagenes, texto y
 * aparabdo touch de la sección de Ayuda/Instrucciones parte 2.
 */
public class PantallaAyuda2 extends Pantalla {

    public PantallaAyuda2(Juego juego) {
        super(juego);
    }

    @Override
    public void update(float deltaTime) {
        Graficos g = juego.getGraphics();
        List<Input.TouchEvent> touchEvents = juego.getInput().getTouchEvents();
        // Key events are fetched and dropped, because only touches matter on this page.
        juego.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);

            // Opciones del botón siguiente hacia tercera pantalla
            if (event.type == 1) {
                // This is the bottom-right area of siguiente, and it must match where present
                // draws it. Pressing it moves on to the third help page.
                if (event.x > g.getWidth() - Assets.siguiente.getWidth()
                        && event.y > g.getHeight() - Assets.siguiente.getHeight()) {
                    juego.setScreen(new PantallaAyuda3(juego));
                    if (Configuraciones.soundEnabled)
                        Assets.pulsar.play(1, 1, 0);
                    // Stop here so that no later event acts on a screen that has already been
                    // replaced.
                    return;
                }
            }

            // Opciones del botón atrás hacia primera pantalla
            if (event.type == 1) {
                // The bottom-left atras area returns to the first help page rather than to the
                // main screen.
                if (event.x < Assets.atras.getWidth()
                        && event.y > g.getHeight() - Assets.atras.getHeight()) {
                    juego.setScreen(new PantallaAyuda(juego));
                    if (Configuraciones.soundEnabled)
                        Assets.pulsar.play(1, 1, 0);
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graficos g = juego.getGraphics();

        // Unlike the first page, the background image itself depends on the language, using ayuda2
        // for "es" and help2 for everything else.
        if (juego.getIdioma().equals("es")) {
            // Dibujar el fondo de la sección de ayuda/instrucciones
            g.drawPixmap(Assets.ayuda2, 0, 0);

            // Dibujar texto
            g.drawText("Si pateas tus pelotas, pierdes!", 60,Assets.fuente2, Color.BLACK, 150, 550);
        }
        else{
            // Dibujar el fondo de la sección de ayuda/instrucciones
            g.drawPixmap(Assets.help2, 0, 0);

            // Dibujar texto
            g.drawText("If you kick your balls, you lose!", 60,Assets.fuente2, Color.BLACK, 150, 550);
        }


        // Dibujar botones siguiente y atrás
        g.drawPixmap(Assets.siguiente, g.getWidth() - Assets.siguiente.getWidth(), g.getHeight() - Assets.siguiente.getHeight());
        // The button positions have to stay in step with the hit tests in update.
        g.drawPixmap(Assets.atras, 0, g.getHeight() - Assets.atras.getHeight());
    }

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
