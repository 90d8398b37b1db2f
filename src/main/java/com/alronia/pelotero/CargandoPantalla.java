/*
 * Loads every image, sound, music track and the font into the static fields of Assets, then hands
 * control to PantallaPrincipal. The font is read in the constructor through the Android Context.
 * Everything else is read in update through the game's Graficos and Audio objects. Saved settings
 * are loaded after all assets and only then is the next screen set, so later screens can read
 * Assets fields that are already filled.
 */
package com.alronia.pelotero;

import android.content.Context;
import android.graphics.Typeface;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

/**
 * <h1>Clase CargandoPantalla</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de gestionar la imagen de la Pantalla Cargando.
 */
public class CargandoPantalla extends Pantalla {
    /**
     * Takes a Context because Typeface.createFromAsset reads fuente2.ttf through the app's
     * AssetManager.
     */
    public CargandoPantalla(Context context, Juego juego) {
        super(juego);

        // Carga de fuentes
        Assets.fuente2 = Typeface.createFromAsset(context.getAssets(), "fuente2.ttf");
    }

    @Override
    public void update(float deltaTime) {
        // All loading happens in one update call, which ends by replacing this screen; fondop is
        // the only image requested as RGB565, which has no alpha channel, while the others use
        // ARGB4444.
        Graficos g = juego.getGraphics();

        // Carga de imagenes
        Assets.fondop = g.newPixmap("fondop.png", Graficos.PixmapFormat.RGB565);
        //Audio
        Assets.audio = g.newPixmap("audio.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.silencio = g.newPixmap("silencio.png",  Graficos.PixmapFormat.ARGB4444);

        // Pantalla Ayuda/Instrucciones
        Assets.siguiente = g.newPixmap("siguiente.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.atras = g.newPixmap("atras.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.ayuda1 = g.newPixmap("ayuda1.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.ayuda2 = g.newPixmap("ayuda2.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.ayuda3 = g.newPixmap("ayuda3.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.help2 = g.newPixmap("help2.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.help3 = g.newPixmap("help3.png",  Graficos.PixmapFormat.ARGB4444);

        //Juego
        Assets.pelota = g.newPixmap("pelota.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.botaAba = g.newPixmap("botaAba.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.botaDer = g.newPixmap("botaDer.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.botaIzq = g.newPixmap("botaIzq.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.botaArr = g.newPixmap("botaArr.png",  Graficos.PixmapFormat.ARGB4444);
        Assets.balon1 = g.newPixmap("balon1.png",  Graficos.PixmapFormat.ARGB4444);
        // The field fondop2 is filled from the file fondo2.jpeg, so the field name and file name
        // differ.
        Assets.fondop2 = g.newPixmap("fondo2.jpeg",  Graficos.PixmapFormat.ARGB4444);
        Assets.cono = g.newPixmap("cono.png",  Graficos.PixmapFormat.ARGB4444);

        // Carga de sonidos
        Assets.pulsar = juego.getAudio().nuevoSonido("pulsar.ogg");
        Assets.golpeo = juego.getAudio().nuevoSonido("golpeo.mp3");
        Assets.derrota = juego.getAudio().nuevoSonido("derrota.mp3");

        // Carga de musica
        Assets.ambiente = juego.getAudio().nuevaMusica("ambiente.mp3");

        // Configuracion de datos guardados
        Configuraciones.load(juego.getFileIO());

        // Inicia PantallaPrincipal
        juego.setScreen(new PantallaPrincipal(juego));
    }

    /**
     * Nothing is drawn here; all the work of this screen happens in update.
     */
    @Override
    public void present(float deltaTime) { }
    @Override
    public void pause() { }
    @Override
    public void resume() { }
    @Override
    public void dispose() { }
}
