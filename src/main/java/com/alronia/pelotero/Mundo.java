/*
 * Holds one round on a 32 by 18 grid: the character, ball, cones, score and end flag. update steps
 * the character at a fixed interval; reaching the ball scores, grows the character, raises the
 * cone count and re-places the ball and cones through colocarbalonyconos.
 */
package com.alronia.pelotero;

import java.util.Random;

/**
 * <h1>Clase Mundo</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de configurar todos los atributos necesarios
 * para generar en el Campo todos los Pixmap.
 */
public class Mundo {
    static final int MUNDO_ANCHO = 32;
    static final int MUNDO_ALTO = 18;

    static final int INCREMENTO_PUNTUACION = 10;
    static final float TICK_INICIAL = 0.3f;
    static final float TICK_DECREMENTO = 0.025f;

    /**
     * Scratch occupancy map, cleared and refilled on every placement so the ball and cones never
     * share a cell with a character part or with each other.
     */
    boolean celdas[][];

    public Personaje personaje;
    public Balon balon;
    public Cono cono;
    int max_conos = 15;
    /**
     * Number of cones in play; conos[0..num_conos-1] are refilled on each placement, so raising
     * num_conos before placing keeps every slot that update checks filled.
     */
    int num_conos = 6;
    public Cono[] conos = new Cono[max_conos];
    public boolean finalJuego = false;
    public int puntuacion = 0;
    Random random;
    float tiempoTick = 0;
    /**
     * Static, so a shortened step carries over to any later Mundo; the constructor resets
     * tiempoTick but not tick.
     */
    static float tick = TICK_INICIAL;

    public Mundo() {
        celdas = new boolean[MUNDO_ANCHO][MUNDO_ALTO];
        random = new Random();
        tiempoTick = 0;

        personaje = new Personaje();
        colocarbalonyconos();
    }

    private void colocarbalonyconos() {
        for (int x = 0; x < MUNDO_ANCHO; x++) {
            for (int y = 0; y < MUNDO_ALTO; y++) {
                celdas[x][y] = false;
            }
        }

        int len = personaje.partes.size();
        for (int i = 0; i < len; i++) {
            Chutador parte = personaje.partes.get(i);
            celdas[parte.x][parte.y] = true;
        }

        // Scans forward from a random cell, row by row with wraparound, to the first free cell; an
        // occupied (31,5) moves on to (0,6).
        int balonX = random.nextInt(MUNDO_ANCHO);
        int balonY = random.nextInt(MUNDO_ALTO);
        while (true) {
            if (celdas[balonX][balonY] == false)
                break;
            balonX += 1;
            if (balonX >= MUNDO_ANCHO) {
                balonX = 0;
                balonY += 1;
                if (balonY >= MUNDO_ALTO) {
                    balonY = 0;
                }
            }
        }

        balon = new Balon(balonX, balonY);
        celdas[balon.x][balon.y] = true;


        for (int i = 0; i < num_conos; i++) {
            int conoX = random.nextInt(MUNDO_ANCHO);
            int conoY = random.nextInt(MUNDO_ALTO);
            while (true) {
                if (celdas[conoX][conoY] == false)
                    break;
                conoX += 1;
                if (conoX >= MUNDO_ANCHO) {
                    conoX = 0;
                    conoY += 1;
                    if (conoY >= MUNDO_ALTO) {
                        conoY = 0;
                    }
                }
            }
            cono = new Cono(conoX, conoY);
            celdas[cono.x][cono.y] = true;
            conos[i] = cono;
        }


    }

    public void update(float tiempoEnTick) {
        if (finalJuego) return;

        tiempoTick += tiempoEnTick;

        // Runs one step per elapsed tick; with tick 0.3, an accumulated 0.7 gives two steps and
        // keeps 0.1 for the next call.
        while (tiempoTick > tick) {
            tiempoTick -= tick;
            personaje.avance();
            if (personaje.comprobarChoque()) {
                finalJuego = true;
                return;
            }
            Chutador bota = personaje.partes.get(0);
            for (int i = 0; i < num_conos; i++) {
                if (bota.x == conos[i].x && bota.y == conos[i].y) {
                    finalJuego = true;
                    return;
                }
            }

            if (bota.x == balon.x && bota.y == balon.y) {
                puntuacion += INCREMENTO_PUNTUACION;
                personaje.comer();

                // Cycles from 6 to 15: the ball that would make it 16 resets it to 6.
                num_conos++;
                if (num_conos > max_conos) num_conos = 6;

                if (personaje.partes.size() == 560) {
                    finalJuego = true;
                    return;
                } else {
                    colocarbalonyconos();
                }

                // Every tenth ball (score a multiple of 100) shortens the step by 0.025, from 0.3
                // to 0.275 at 100 points, as long as the result stays positive.
                if (((puntuacion % 100) == 0) && tick - TICK_DECREMENTO > 0) {
                    tick -= TICK_DECREMENTO;
                }
            }
        }
    }
}
