/*
 * Tests run in Robolectric's native graphics mode, so the frame buffer holds real pixels that the
 * checks can count. Besides the current screen, the assertions read pixel colours, the last
 * SoundPool stream id of a sound, the shadow vibrator, the log and the saved settings file.
 */
package com.alronia.pelotero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.framework.juego.interfaces.Pantalla;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Cada trabajo del juego, por la Activity Pelotero que Robolectric construye sin reanudarla: el
 * test da los toques y las teclas a su vista y corre los cuadros el mismo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeloteroTest {
    ActivityController<Pelotero> control;
    Pelotero juego;
    View vista;

    @Before
    public void crear() {
        // Configuraciones keeps its values in static fields, which outlive a single test, so each
        // test starts with sound on and five zero scores.
        Configuraciones.soundEnabled = true;
        Configuraciones.highscores = new int[5];
        // Gives every media data source a 300 ms duration with no preparation delay, so the shadow
        // MediaPlayer of each AndroidMusica can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        control = Robolectric.buildActivity(Pelotero.class).create().start();
        juego = control.get();
        vista = ((ViewGroup) juego.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * One pass of the render loop's update and present, without copying to a surface.
     */
    void cuadro(float deltaTime) {
        juego.getCurrentScreen().update(deltaTime);
        juego.getCurrentScreen().present(deltaTime);
    }

    void toca(int x, int y) {
        // Down then up at the same point. SingleTouchHandler stores both, and the frame that
        // follows lets the screen read them.
        vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        cuadro(0);
    }

    void tecla(int codigo) {
        vista.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, codigo));
        vista.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, codigo));
        cuadro(0);
    }

    void en(Class<? extends Pantalla> pantalla) {
        assertEquals(pantalla, juego.getCurrentScreen().getClass());
    }

    int color(int x, int y) {
        Bitmap frameBuffer = ReflectionHelpers.getField(juego, "frameBuffer");
        return frameBuffer.getPixel(x, y);
    }

    /**
     * Counts pixels of one colour in the half-open box from (x0, y0) to (x1, y1). For example, 440
     * to 940 by 100 to 200 covers 50,000 pixels.
     */
    int contar(int color, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if (color(x, y) == color)
                    n++;
        return n;
    }

    int reproducciones(Object sonido) {
        // streamId is what the last SoundPool.play returned, and the tests expect 1 after the
        // first play of a sound.
        return ReflectionHelpers.getField(sonido, "streamId");
    }

    PantallaJuego jugar() {
        // The top menu box opens the game, a tap in the centre starts it, and one more frame runs
        // after that.
        toca(640, 150);
        PantallaJuego partida = (PantallaJuego) juego.getCurrentScreen();
        toca(640, 360);
        cuadro(0);
        return partida;
    }

    @Test
    public void arrancaCargandoTodoYAbreElMenu() throws Exception {
        // All public static fields of Assets are cleared first, so the non-null check below proves
        // that loading filled each one.
        for (Field campo : Assets.class.getFields())
            campo.set(null, null);
        // A fresh activity, built with create only, opens on the loading screen and moves to the
        // menu after one frame.
        juego = Robolectric.buildActivity(Pelotero.class).create().get();
        en(CargandoPantalla.class);
        cuadro(0);
        en(PantallaPrincipal.class);
        for (Field campo : Assets.class.getFields())
            assertNotNull(campo.getName(), campo.get(null));
        // The background is as wide as the 1280-pixel frame buffer, and a cone is one 40-pixel
        // cell tall.
        assertEquals(1280, Assets.fondop.getWidth());
        assertEquals(40, Assets.cono.getHeight());
    }

    @Test
    public void elMenuMuestraSusEtiquetasYAbreCadaPantalla() {
        cuadro(0);
        // Each label box must hold more than 1000 white pixels; the first and third boxes cover
        // 50,000 pixels each.
        assertTrue(contar(Color.WHITE, 440, 100, 940, 200) > 1000);
        assertTrue(contar(Color.WHITE, 200, 300, 1050, 400) > 1000);
        assertTrue(contar(Color.WHITE, 440, 500, 940, 600) > 1000);
        // En ingles Play empieza a la derecha de donde empieza Jugar
        assertEquals(0, contar(Color.WHITE, 430, 80, 475, 230));
        toca(640, 150);
        en(PantallaJuego.class);
        juego.setScreen(new PantallaPrincipal(juego));
        toca(640, 350);
        en(PantallaMaximasPuntuaciones.class);
        juego.setScreen(new PantallaPrincipal(juego));
        toca(640, 550);
        en(PantallaAyuda.class);
    }

    @Test
    @Config(qualifiers = "+es")
    public void enEspanolElMenuDiceJugar() {
        cuadro(0);
        // The +es qualifier puts Spanish first in the locales that getIdioma reads, and the strip
        // left empty in English now holds white pixels.
        assertTrue(contar(Color.WHITE, 430, 80, 475, 230) > 100);
    }

    @Test
    public void lasCajasDelMenuDejanFueraSusBordes() {
        cuadro(0);
        // Taps on the box's left, right, top and bottom edge pixels keep the menu open, while one
        // pixel inside both edges opens the game.
        toca(440, 150);
        toca(939, 150);
        toca(640, 100);
        toca(640, 199);
        en(PantallaPrincipal.class);
        toca(441, 101);
        en(PantallaJuego.class);
    }

    @Test
    public void elSonidoSeApagaYSeEnciendeYSeGuardaAlSalirDelMenu() {
        cuadro(0);
        // Pixel (60, 610) shows the sound state: blue while on, grey while off.
        assertEquals(0xFF1E88E5, color(60, 610));
        toca(10, 710);
        assertFalse(Configuraciones.soundEnabled);
        // Turning sound off vibrates for 500 ms, and turning it on plays the pulsar sound once.
        assertEquals(500, shadowOf(juego.getVibrator()).getMilliseconds());
        assertEquals(0xFF9E9E9E, color(60, 610));
        toca(10, 710);
        assertTrue(Configuraciones.soundEnabled);
        assertEquals(1, reproducciones(Assets.pulsar));
        assertEquals(0xFF1E88E5, color(60, 610));

        // Sound is turned off and the help screen is opened, then the static value is set back to
        // true, so only a saved value read back by the new activity can make it false.
        toca(10, 710);
        toca(640, 550);
        Configuraciones.soundEnabled = true;
        juego = Robolectric.buildActivity(Pelotero.class).create().get();
        cuadro(0);
        assertFalse(Configuraciones.soundEnabled);
    }

    @Test
    public void alJugarLaBotaGiraAvanzaYChutaElBalon() {
        cuadro(0);
        toca(640, 150);
        PantallaJuego partida = (PantallaJuego) juego.getCurrentScreen();
        cuadro(0);
        // Entering the game is expected to log one line under the AndroidJuego tag, as
        // mostrarPublicidad does.
        assertEquals(1, ShadowLog.getLogsForTag("AndroidJuego").size());
        assertEquals(PantallaJuego.EstadoJuego.Preparado, partida.estado);
        toca(640, 360);
        cuadro(0);
        assertEquals(PantallaJuego.EstadoJuego.Ejecutandose, partida.estado);
        assertTrue(Assets.ambiente.isPlaying());
        assertTrue(Assets.ambiente.isLooping());

        Mundo mundo = partida.mundo;
        // A tap on the left half gives LEFT, then a tap on the right half gives UP.
        toca(100, 360);
        assertEquals(Personaje.LEFT, mundo.personaje.direccion);
        toca(1000, 360);
        assertEquals(Personaje.UP, mundo.personaje.direccion);
        // Every cone is moved to (0, 0) and the ball is placed at (10, 9), just above where the
        // head lands after its first step.
        for (int i = 0; i < mundo.num_conos; i++)
            mundo.conos[i] = new Cono(0, 0);
        mundo.balon.x = 10;
        mundo.balon.y = 9;
        cuadro(0.31f);
        assertEquals(10, mundo.personaje.partes.get(0).y);
        assertEquals(0, mundo.puntuacion);
        // The second step reaches the ball. The score shows 10, the body has four parts, seven
        // cones are in play, the kick sound plays and the phone vibrates for 500 ms.
        cuadro(0.31f);
        assertEquals("10", partida.puntuacion);
        assertEquals(4, mundo.personaje.partes.size());
        assertEquals(7, mundo.num_conos);
        assertEquals(1, reproducciones(Assets.golpeo));
        assertEquals(500, shadowOf(juego.getVibrator()).getMilliseconds());
    }

    @Test
    public void alChocarConUnConoTerminaYLaPuntuacionSeGuarda() {
        cuadro(0);
        PantallaJuego partida = jugar();
        // A cone on (10, 10), the head's next cell, ends the game on the next step.
        partida.mundo.conos[0] = new Cono(10, 10);
        cuadro(0.31f);
        assertEquals(PantallaJuego.EstadoJuego.FinJuego, partida.estado);
        assertEquals(1, reproducciones(Assets.derrota));
        assertTrue(Assets.ambiente.isStopped());
        assertFalse(Assets.ambiente.isPlaying());
        // The pattern waits 0 ms, then vibrates 250 ms and pauses 250 ms, twice.
        assertArrayEquals(new long[] {0, 250, 250, 250, 250}, shadowOf(juego.getVibrator()).getPattern());
        assertTrue(contar(Color.BLACK, 380, 60, 900, 160) > 1000);
        assertEquals(0xFF6D4C41, color(570, 320));

        partida.mundo.puntuacion = 30;
        // Salir de la app y volver no guarda la misma partida dos veces
        control.resume();
        control.pause();
        toca(640, 360);
        en(PantallaPrincipal.class);
        // 30 appears only once, and loading from the file gives it back, so it was saved.
        assertArrayEquals(new int[] {30, 0, 0, 0, 0}, Configuraciones.highscores);
        Configuraciones.highscores = new int[5];
        Configuraciones.load(juego.getFileIO());
        assertEquals(30, Configuraciones.highscores[0]);
    }

    @Test
    public void laTeclaMenuYLaActivityPausanLaPartida() {
        cuadro(0);
        PantallaJuego partida = jugar();
        // The menu key pauses the game and its music. A tap at (640, 330) resumes, and a tap at
        // (640, 420) quits to the menu and stops the music.
        tecla(KeyEvent.KEYCODE_MENU);
        assertEquals(PantallaJuego.EstadoJuego.Pausado, partida.estado);
        assertFalse(Assets.ambiente.isPlaying());
        toca(640, 330);
        cuadro(0);
        assertEquals(PantallaJuego.EstadoJuego.Ejecutandose, partida.estado);
        assertTrue(Assets.ambiente.isPlaying());
        tecla(KeyEvent.KEYCODE_MENU);
        toca(640, 420);
        en(PantallaPrincipal.class);
        assertTrue(Assets.ambiente.isStopped());

        partida = jugar();
        control.resume();
        control.pause();
        assertEquals(PantallaJuego.EstadoJuego.Pausado, partida.estado);
    }

    @Test
    public void lasPuntuacionesMuestranLasCincoMejores() {
        Configuraciones.highscores = new int[] {50, 40, 30, 20, 10};
        cuadro(0);
        toca(640, 350);
        PantallaMaximasPuntuaciones pantalla = (PantallaMaximasPuntuaciones) juego.getCurrentScreen();
        assertEquals("1. 50", pantalla.lines[0]);
        assertEquals("5. 10", pantalla.lines[4]);
        toca(10, 710);
        en(PantallaPrincipal.class);
    }

    @Test
    public void laAyudaTieneTresPaginas() {
        cuadro(0);
        toca(640, 550);
        // Bottom-left goes back a page, or to the menu from the first page. Bottom-right goes
        // forward, and from the third page back to the menu.
        toca(10, 710);
        en(PantallaPrincipal.class);
        toca(640, 550);
        toca(1270, 710);
        en(PantallaAyuda2.class);
        toca(10, 710);
        en(PantallaAyuda.class);
        toca(1270, 710);
        toca(1270, 710);
        en(PantallaAyuda3.class);
        toca(10, 710);
        en(PantallaAyuda2.class);
        toca(1270, 710);
        toca(1270, 710);
        en(PantallaPrincipal.class);
    }

    @Test
    public void lasPuntuacionesEntranEnOrdenYSeGuardan() {
        Configuraciones.highscores = new int[] {50, 40, 30, 20, 10};
        // 35 enters at index 2, pushing 30 and 20 down and 10 out. 5 is lower than all five scores
        // and changes nothing.
        Configuraciones.addScore(35);
        Configuraciones.addScore(5);
        assertArrayEquals(new int[] {50, 40, 35, 30, 20}, Configuraciones.highscores);
        Configuraciones.addScore(60);
        assertArrayEquals(new int[] {60, 50, 40, 35, 30}, Configuraciones.highscores);

        // Sin archivo, load deja los valores como estan
        Configuraciones.soundEnabled = false;
        Configuraciones.load(juego.getFileIO());
        assertFalse(Configuraciones.soundEnabled);
        assertArrayEquals(new int[] {60, 50, 40, 35, 30}, Configuraciones.highscores);

        Configuraciones.save(juego.getFileIO());
        Configuraciones.soundEnabled = true;
        Configuraciones.highscores = new int[5];
        Configuraciones.load(juego.getFileIO());
        assertFalse(Configuraciones.soundEnabled);
        assertArrayEquals(new int[] {60, 50, 40, 35, 30}, Configuraciones.highscores);
    }
}
