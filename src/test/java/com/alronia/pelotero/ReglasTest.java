/*
 * Checks the game rules of Personaje and Mundo: turning, wrapping at the board edges, running into
 * its own body, scoring and growth, speeding up, the cone count and the end of the game.
 * Mundo.tick is static and is shared by every Mundo and every test, so each test that changes it
 * is reset after it runs. The chutar helper sets up one kick so that update scores on its next
 * step.
 */
package com.alronia.pelotero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Las reglas de Personaje y Mundo sobre las que descansa el juego.
 */
public class ReglasTest {

    @After
    public void restaurarTick() {
        // Without this reset, the speed-up in mundoPuntuaCreceYAceleraCadaCienPuntos would leave
        // the static tick lowered for any test that runs later.
        Mundo.tick = Mundo.TICK_INICIAL;
    }

    /**
     * Deja los conos lejos, pone el balon delante de la bota (que va hacia arriba) y avanza un tick.
     */
    void chutar(Mundo mundo) {
        for (int i = 0; i < mundo.num_conos; i++)
            mundo.conos[i] = new Cono(0, 0);
        Chutador bota = mundo.personaje.partes.get(0);
        mundo.balon.x = bota.x;
        mundo.balon.y = bota.y - 1;
        // The value passed is just over the current tick, so update takes one step and the head
        // moves onto the ball placed one cell ahead of it.
        mundo.update(Mundo.tick + 0.01f);
    }

    @Test
    public void personajeGiraEnAmbosSentidos() {
        Personaje personaje = new Personaje();
        // Four left turns return to the start, so a new Personaje faces UP; turning right from UP
        // then gives RIGHT, then DOWN.
        int[] izquierda = {Personaje.LEFT, Personaje.DOWN, Personaje.RIGHT, Personaje.UP};
        for (int direccion : izquierda) {
            personaje.turnLeft();
            assertEquals(direccion, personaje.direccion);
        }
        personaje.turnRight();
        assertEquals(Personaje.RIGHT, personaje.direccion);
        personaje.turnRight();
        assertEquals(Personaje.DOWN, personaje.direccion);
    }

    @Test
    public void personajeDaLaVueltaPorLosBordes() {
        Personaje personaje = new Personaje();
        Chutador bota = personaje.partes.get(0);
        bota.y = 0;
        personaje.avance();
        // Going up from row 0 wraps to 17, and going left from column 0 wraps to 31, so the board
        // spans rows 0 to 17 and columns 0 to 31.
        assertEquals(17, bota.y);
        personaje.turnLeft();
        bota.x = 0;
        personaje.avance();
        assertEquals(31, bota.x);
        personaje.turnLeft();
        personaje.avance();
        assertEquals(0, bota.y);
        personaje.turnLeft();
        personaje.avance();
        assertEquals(0, bota.x);
    }

    @Test
    public void personajeChocaConSuPropioCuerpo() {
        Personaje personaje = new Personaje();
        // Two calls to comer make the body long enough that the third left turn brings the head
        // back onto one of its own parts.
        personaje.comer();
        personaje.comer();
        personaje.avance();
        personaje.avance();
        personaje.turnLeft();
        personaje.avance();
        personaje.turnLeft();
        personaje.avance();
        assertFalse(personaje.comprobarChoque());
        personaje.turnLeft();
        personaje.avance();
        assertTrue(personaje.comprobarChoque());
    }

    @Test
    public void mundoPuntuaCreceYAceleraCadaCienPuntos() {
        Mundo mundo = new Mundo();
        chutar(mundo);
        // Each kick adds 10 points and one part; the tick only drops by TICK_DECREMENTO once the
        // score reaches 100 (90 + 10).
        assertEquals(10, mundo.puntuacion);
        assertEquals(4, mundo.personaje.partes.size());
        assertEquals(Mundo.TICK_INICIAL, Mundo.tick, 0);

        mundo.puntuacion = 90;
        chutar(mundo);
        assertEquals(100, mundo.puntuacion);
        assertEquals(Mundo.TICK_INICIAL - Mundo.TICK_DECREMENTO, Mundo.tick, 0.0001f);
    }

    @Test
    public void losConosVanDeSeisAQuince() {
        Mundo mundo = new Mundo();
        chutar(mundo);
        // Each kick adds one cone, and past 15 the count goes back to 6.
        assertEquals(7, mundo.num_conos);
        mundo.num_conos = 15;
        chutar(mundo);
        assertEquals(6, mundo.num_conos);
    }

    @Test
    public void unConoTerminaElJuego() {
        Mundo mundo = new Mundo();
        for (int i = 0; i < mundo.num_conos; i++)
            mundo.conos[i] = new Cono(0, 0);
        // The cone at (10,10) lies on the head's next cell, so one step ends the game; after that,
        // update(1) no longer moves the head, which stays at y 10.
        mundo.conos[3] = new Cono(10, 10);
        mundo.update(Mundo.tick + 0.01f);
        assertTrue(mundo.finalJuego);
        mundo.update(1);
        assertEquals(10, mundo.personaje.partes.get(0).y);
    }
}
