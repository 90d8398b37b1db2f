package com.framework.juego.implementacion;

import android.view.View;

import com.framework.juego.interfaces.Input.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Clase KeyboardHandler</h1>
 * <p>
 * Esta Clase guarda como KeyEvents las teclas pulsadas sobre la vista del juego.
 */
public class KeyboardHandler implements View.OnKeyListener {
    List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public KeyboardHandler(View view) {
        view.setOnKeyListener(this);
        // La vista solo recibe teclas si tiene el foco
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public synchronized boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            keyEventsBuffer.add(keyEvent);
        }
        // Las teclas siguen tambien su camino normal, como atras
        return false;
    }

    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> keyEvents = new ArrayList<KeyEvent>(keyEventsBuffer);
        keyEventsBuffer.clear();
        return keyEvents;
    }
}
