package com.framework.juego.implementacion;

import android.view.View;

import com.framework.juego.interfaces.Input;

import java.util.List;

/**
 * <h1>Clase AndroidInput</h1>
 * <p>
 * Esta Clase implementa Input con los toques y las teclas de la vista del juego.
 */
public class AndroidInput implements Input {
    TouchHandler touchHandler;
    KeyboardHandler keyHandler;

    public AndroidInput(View view, float scaleX, float scaleY) {
        touchHandler = new SingleTouchHandler(view, scaleX, scaleY);
        keyHandler = new KeyboardHandler(view);
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }

    @Override
    public List<KeyEvent> getKeyEvents() {
        return keyHandler.getKeyEvents();
    }
}
