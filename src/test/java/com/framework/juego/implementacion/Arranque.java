package com.framework.juego.implementacion;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alronia.pelotero.Pelotero;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * <h1>Clase Arranque</h1>
 * <p>
 * Arranca Pelotero en Robolectric, su anfitrion aqui, como en un movil de 1280 x 720 apaisado, y
 * lo maneja con las lineas de la entrada estandar:
 * toca X Y, tecla N, espera MS, foto ARCHIVO.png, pausa y sigue.
 * Tras cada linea escribe el nombre de la Pantalla actual. El argumento es el idioma (es o en).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    public static void main(String[] args) {
        System.setProperty("pelotero.idioma", args.length > 0 ? args[0] : "es");
        Result resultado = JUnitCore.runClasses(Arranque.class);
        resultado.getFailures().forEach(fallo -> System.err.println(fallo.getTrace()));
        System.exit(resultado.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void jugar() throws Exception {
        RuntimeEnvironment.setQualifiers("+" + System.getProperty("pelotero.idioma"));
        // El anfitrion tiene que saber que medios suenan los assets
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ActivityController<Pelotero> control = Robolectric.buildActivity(Pelotero.class).setup();
        AndroidJuego juego = control.get();
        View vista = ((ViewGroup) juego.findViewById(android.R.id.content)).getChildAt(0);
        boolean enPausa = false;

        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
        String linea;
        while ((linea = entrada.readLine()) != null) {
            String[] palabras = linea.trim().split("\\s+");
            switch (palabras[0]) {
                case "toca":
                    toque(vista, MotionEvent.ACTION_DOWN, palabras);
                    toque(vista, MotionEvent.ACTION_UP, palabras);
                    // El hilo del juego toma el toque en su siguiente cuadro
                    Thread.sleep(100);
                    break;
                case "tecla":
                    int tecla = Integer.parseInt(palabras[1]);
                    vista.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, tecla));
                    vista.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, tecla));
                    Thread.sleep(100);
                    break;
                case "espera":
                    Thread.sleep(Long.parseLong(palabras[1]));
                    break;
                case "foto":
                    try (OutputStream out = new FileOutputStream(palabras[1])) {
                        synchronized (juego.frameBuffer) {
                            juego.frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                    }
                    break;
                case "pausa":
                    if (!enPausa)
                        control.pause();
                    enPausa = true;
                    break;
                case "sigue":
                    if (enPausa)
                        control.resume();
                    enPausa = false;
                    break;
                default:
                    System.out.println("No se entiende: " + linea);
            }
            System.out.println(juego.getCurrentScreen().getClass().getSimpleName());
        }
        juego.finish();
        if (!enPausa)
            control.pause();
        control.stop().destroy();
    }

    private static void toque(View vista, int accion, String[] palabras) {
        long ahora = SystemClock.uptimeMillis();
        // La pantalla es de 1280 x 720, como el frame buffer: sus pixeles coinciden
        vista.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, accion,
                Float.parseFloat(palabras[1]), Float.parseFloat(palabras[2]), 0));
    }
}
