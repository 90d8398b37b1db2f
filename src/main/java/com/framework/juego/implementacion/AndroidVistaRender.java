package com.framework.juego.implementacion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * <h1>Clase AndroidVistaRender</h1>
 * <p>
 * Esta Clase es la vista del juego: su hilo actualiza y dibuja la Pantalla actual en cada cuadro,
 * y copia el frame buffer escalado a la pantalla del movil.
 */
public class AndroidVistaRender extends SurfaceView implements Runnable {
    AndroidJuego juego;
    Bitmap frameBuffer;
    Thread renderThread;
    SurfaceHolder holder;
    volatile boolean running = false;

    public AndroidVistaRender(AndroidJuego juego, Bitmap frameBuffer) {
        super(juego);
        this.juego = juego;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void run() {
        Rect dstRect = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            // Tiempo desde el cuadro anterior, en segundos
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();

            // Quien lea el frame buffer desde otro hilo lo ve con el cuadro entero
            synchronized (frameBuffer) {
                juego.getCurrentScreen().update(deltaTime);
                juego.getCurrentScreen().present(deltaTime);
            }

            // Sin superficie todavia no hay canvas: solo se salta el dibujo de este cuadro
            Canvas canvas = holder.lockCanvas();
            if (canvas == null)
                continue;
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(frameBuffer, null, dstRect, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void pause() {
        running = false;
        while (true) {
            try {
                renderThread.join();
                return;
            } catch (InterruptedException e) {
                // Se vuelve a esperar al hilo
            }
        }
    }
}
