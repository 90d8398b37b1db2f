package com.framework.juego.interfaces;

/**
 * <h1>Clase Pantalla</h1>
 * <p>
 * Esta Clase pertene a la base del juego para poder generar cualquier App para Android,
 * se encarga de gestionar todos los atributos, metodos y recursos necesarios para
 * generar una Pantalla del juego.
 */
public abstract class Pantalla {
    /**
     * Every screen reaches graphics, input, audio and screen switching through this shared game
     * object.
     */
    protected final Juego juego;

    public Pantalla(Juego juego){
        this.juego=juego;
    }

    /**
     * update reads input and changes state, while present only draws.
     */
    public abstract void update(float deltaTime);
    public abstract void present(float deltaTime);
    public abstract void pause();
    public abstract void resume();
    public abstract void dispose();
}
