/*
 * Exercises the framework parts that AndroidJuego creates but the game itself leaves unused:
 * drawing into frameBuffer, the life cycle of music and sound, and how touches and keys reach the
 * input queues. Each test builds a new Pelotero activity and then calls these parts directly.
 * NATIVE graphics mode makes frameBuffer hold real pixels, so drawing can be checked one pixel at
 * a time.
 */
package com.framework.juego.implementacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alronia.pelotero.Pelotero;
import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input;
import com.framework.juego.interfaces.Pixmap;
import com.framework.juego.interfaces.Sonido;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/**
 * Las llamadas del framework que el juego no usa, sobre las partes que crea AndroidJuego.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameworkTest {
    /**
     * A new one is created before each test, so no state carries over from one test to the next.
     */
    AndroidJuego juego;

    @Before
    public void crear() {
        // ShadowMediaPlayer needs media info for each data source before it can prepare it; here
        // every source reports a 300 ms length and no preparation delay. This must be set before
        // the activity loads any music.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The activity is only taken through create(), which is enough to build the graphics,
        // audio and input objects that the tests call.
        juego = Robolectric.buildActivity(Pelotero.class).create().get();
    }

    @Test
    public void graficosDibujaEnElFrameBuffer() {
        Graficos g = juego.getGraphics();
        g.clear(Color.BLACK);
        g.drawPixel(10, 10, Color.RED);
        g.drawLine(0, 20, 99, 20, Color.GREEN);
        // A 10 by 5 rectangle at (100,100) fills x 100 to 109 and y 100 to 104, as the checks on
        // 109/110 and 104/105 show.
        g.drawRect(100, 100, 10, 5, Color.WHITE);
        Pixmap audio = g.newPixmap("audio.png", Graficos.PixmapFormat.ARGB4444);
        // Android ya no da ARGB_4444: el Pixmap dice el formato que tiene de verdad
        assertEquals(Graficos.PixmapFormat.ARGB8888, audio.getFormat());
        // A 10 by 10 region of the pixmap is copied to x and y 200 to 209: pixel 209 takes the
        // image's colour, while 210 stays black.
        g.drawPixmap(audio, 200, 200, 50, 10, 10, 10);

        assertEquals(Color.BLACK, juego.frameBuffer.getPixel(5, 5));
        assertEquals(Color.RED, juego.frameBuffer.getPixel(10, 10));
        assertEquals(Color.BLACK, juego.frameBuffer.getPixel(11, 10));
        assertEquals(Color.GREEN, juego.frameBuffer.getPixel(50, 20));
        assertEquals(Color.WHITE, juego.frameBuffer.getPixel(109, 104));
        assertEquals(Color.BLACK, juego.frameBuffer.getPixel(110, 104));
        assertEquals(Color.BLACK, juego.frameBuffer.getPixel(109, 105));
        assertEquals(0xFF1E88E5, juego.frameBuffer.getPixel(209, 209));
        assertEquals(Color.BLACK, juego.frameBuffer.getPixel(210, 209));
        audio.dispose();
        // dispose recycles the pixmap's bitmap.
        assertTrue(((AndroidPixmap) audio).bitmap.isRecycled());
    }

    @Test
    public void musicaYSonidoSuenanParanYSeLiberan() {
        AndroidMusica musica = (AndroidMusica) juego.getAudio().nuevaMusica("ambiente.mp3");
        musica.setLooping(true);
        musica.play();
        assertTrue(musica.isLooping());
        assertTrue(musica.isPlaying());
        musica.pause();
        assertFalse(musica.isPlaying());
        // Pausing keeps the player from counting as stopped; only stop does that, and play works
        // again after a stop.
        assertFalse(musica.isStopped());
        musica.stop();
        assertTrue(musica.isStopped());
        musica.play();
        assertTrue(musica.isPlaying());
        musica.setVolume(0.5f);
        assertEquals(0.5f, shadowOf(musica.mediaPlayer).getLeftVolume(), 0);
        musica.dispose();
        // dispose releases the player, which leaves its shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(musica.mediaPlayer).getState());

        Sonido sonido = juego.getAudio().nuevoSonido("pulsar.ogg");
        sonido.play(1, 1, 0);
        sonido.pause();
        sonido.stop();
        sonido.dispose();
        // play keeps the stream id it gets back, here 1, and pause, stop and dispose leave that
        // field unchanged.
        assertEquals(1, ((AndroidSonido) sonido).streamId);

        try {
            // A missing asset raises a RuntimeException whose message names the file.
            juego.getAudio().nuevaMusica("no_existe.mp3");
            throw new AssertionError("Se esperaba una excepcion");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("no_existe.mp3"));
        }
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void losToquesYLasTeclasLleganEnPixelesDelFrameBuffer() {
        AndroidInput input = (AndroidInput) juego.getInput();
        juego.renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        assertTrue(input.touchHandler.isTouchDown(0));
        assertEquals(200, input.touchHandler.getTouchX(0));
        assertEquals(100, input.touchHandler.getTouchY(0));
        juego.renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 101, 51, 0));
        assertFalse(input.touchHandler.isTouchDown(0));

        List<Input.TouchEvent> toques = input.getTouchEvents();
        // The down and the up are queued as types 0 and 1, and getTouchEvents empties the queue,
        // so a second call returns nothing.
        assertEquals(2, toques.size());
        assertEquals(0, toques.get(0).type);
        assertEquals(1, toques.get(1).type);
        assertEquals(202, toques.get(1).x);
        assertEquals(102, toques.get(1).y);
        assertTrue(input.getTouchEvents().isEmpty());

        juego.renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        juego.renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        List<Input.KeyEvent> teclas = input.getKeyEvents();
        // Pressing and releasing MENU queues a single key event.
        assertEquals(1, teclas.size());
        assertEquals(KeyEvent.KEYCODE_MENU, teclas.get(0).keyCode);
    }
}
