package com.framework.juego.implementacion;

import android.view.MotionEvent;
import android.view.View;

import com.framework.juego.interfaces.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Clase SingleTouchHandler</h1>
 * <p>
 * Esta Clase implementa TouchHandler para un solo dedo: convierte los toques de la vista, que
 * llegan en el hilo de la interfaz, en TouchEvents en pixeles del frame buffer.
 */
public class SingleTouchHandler implements TouchHandler {
    boolean isTouched;
    int touchX, touchY;
    List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    float scaleX, scaleY;

    public SingleTouchHandler(View view, float scaleX, float scaleY) {
        view.setOnTouchListener(this);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public synchronized boolean onTouch(View v, MotionEvent event) {
        int accion = event.getActionMasked();
        if (accion != MotionEvent.ACTION_DOWN && accion != MotionEvent.ACTION_UP)
            return true;
        isTouched = accion == MotionEvent.ACTION_DOWN;
        touchX = (int) (event.getX() * scaleX);
        touchY = (int) (event.getY() * scaleY);

        TouchEvent touchEvent = new TouchEvent();
        // 0: el dedo baja, 1: el dedo se levanta
        touchEvent.type = isTouched ? 0 : 1;
        touchEvent.x = touchX;
        touchEvent.y = touchY;
        touchEventsBuffer.add(touchEvent);
        return true;
    }

    @Override
    public synchronized boolean isTouchDown(int pointer) {
        return pointer == 0 && isTouched;
    }

    @Override
    public synchronized int getTouchX(int pointer) {
        return touchX;
    }

    @Override
    public synchronized int getTouchY(int pointer) {
        return touchY;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
        touchEventsBuffer.clear();
        return touchEvents;
    }
}
