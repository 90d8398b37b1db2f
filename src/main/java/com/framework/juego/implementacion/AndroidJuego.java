package com.framework.juego.implementacion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.framework.juego.interfaces.Audio;
import com.framework.juego.interfaces.FileIO;
import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

/**
 * <h1>Clase AndroidJuego</h1>
 * <p>
 * Esta Clase es la Activity del juego: crea el frame buffer de 1280 x 720 (32 x 18 celdas de 40
 * pixeles), la vista con su bucle de render y las partes del framework, y cambia de Pantalla.
 */
public abstract class AndroidJuego extends Activity implements Juego {
    AndroidVistaRender renderView;
    Bitmap frameBuffer;
    Graficos graficos;
    Audio audio;
    Input input;
    FileIO fileIO;
    volatile Pantalla pantalla;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        // Los toques llegan en pixeles de la pantalla y se pasan a pixeles del frame buffer
        float scaleX = (float) frameBuffer.getWidth() / getResources().getDisplayMetrics().widthPixels;
        float scaleY = (float) frameBuffer.getHeight() / getResources().getDisplayMetrics().heightPixels;

        renderView = new AndroidVistaRender(this, frameBuffer);
        graficos = new AndroidGraficos(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(getAssets());
        input = new AndroidInput(renderView, scaleX, scaleY);
        pantalla = getStartScreen(this);
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        pantalla.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        renderView.pause();
        pantalla.pause();
        if (isFinishing())
            pantalla.dispose();
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graficos getGraphics() {
        return graficos;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Pantalla screen) {
        this.pantalla.pause();
        this.pantalla.dispose();
        screen.resume();
        screen.update(0);
        this.pantalla = screen;
    }

    @Override
    public Pantalla getCurrentScreen() {
        return pantalla;
    }

    /**
     * El proyecto no tiene servicio de anuncios: esto es un sustituto que solo deja constancia en
     * el log de que aqui se muestra la publicidad.
     */
    @Override
    public void mostrarPublicidad() {
        Log.i("AndroidJuego", "Aqui se muestra la publicidad");
    }

    @Override
    public Vibrator getVibrator() {
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    public String getIdioma() {
        return getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
