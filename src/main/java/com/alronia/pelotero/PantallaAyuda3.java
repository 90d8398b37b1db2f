package com.alronia.pelotero;

import android.graphics.Color;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

import java.util.List;

/**
 * <h1>Clase PantallaAyuda3</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar todas las imagenes, texto y
 * aparabdo touch de la sección de Ayuda/Instrucciones parte 3.
 */
public class PantallaAyuda3 extends Pantalla {

    public PantallaAyuda3(Juego juego) {
        super(juego);
    }

    @Override
    public void update(float deltaTime) {
        Graficos g = juego.getGraphics();
        List<Input.TouchEvent> touchEvents = juego.getInput().getTouchEvents();
        // Key events are fetched and ignored, since only touches matter on this page.
        juego.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);

            // Opciones del botón siguiente hacia Pantalla principal
            if (event.type == 1) {
                // This is the last help page, so siguiente goes to PantallaPrincipal instead of to
                // another help page. The bottom-right area must match where present draws the
                // button.
                if (event.x > g.getWidth() - Assets.siguiente.getWidth()
                        && event.y > g.getHeight() - Assets.siguiente.getHeight()) {
                    juego.setScreen(new PantallaPrincipal(juego));
                    if (Configuraciones.soundEnabled)
                        Assets.pulsar.play(1, 1, 0);
                    // Returning right after the switch keeps any leftover event from being handled
                    // by this replaced screen.
                    return;
                }
            }

            // Opciones del botón atrás hacia segunda pantalla
            if (event.type == 1) {
                // The atras area in the bottom left leads back to the second help page.
                if (event.x < Assets.atras.getWidth()
                        && event.y > g.getHeight() - Assets.atras.getHeight()) {
                    juego.setScreen(new PantallaAyuda2(juego));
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
        // The background depends on the language, using ayuda3 for "es" and help3 for any other
        // language.
        if (juego.getIdioma().equals("es")) {
            // Dibujar el fondo de la sección de ayuda/instrucciones
            g.drawPixmap(Assets.ayuda3, 0, 0);

            // Dibujar texto
            g.drawText("Si chocas contra un cono, pierdes!", 60,Assets.fuente2, Color.BLACK, 100, 550);
        }
        else{
            // Dibujar el fondo de la sección de ayuda/instrucciones
            g.drawPixmap(Assets.help3, 0, 0);

            // Dibujar texto
            g.drawText("If you crash into a cone, you lose!", 60, Assets.fuente2, Color.BLACK, 100, 550);
        }


        // Dibujar botones siguiente y atrás
        g.drawPixmap(Assets.siguiente, g.getWidth() - Assets.siguiente.getWidth(), g.getHeight() - Assets.siguiente.getHeight());
        // Any change here has to be copied into the rectangles tested in update.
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
