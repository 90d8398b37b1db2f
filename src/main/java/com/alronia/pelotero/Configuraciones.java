package com.alronia.pelotero;

import com.framework.juego.interfaces.FileIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * <h1>Clase Configuraciones</h1>
 * <p>
 * Esta Clase pertene al juego de Pelotero, se encarga de guardar y cargar el sonido y las cinco
 * maximas puntuaciones.
 */
public class Configuraciones {
    public static boolean soundEnabled = true;
    /**
     * Las cinco mejores puntuaciones, la mejor primero.
     */
    public static int[] highscores = new int[5];
    static final String ARCHIVO = ".pelotero";

    /**
     * Sin archivo guardado, o si no se puede leer, los valores se quedan como estan.
     */
    public static void load(FileIO files) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(files.leerArchivo(ARCHIVO)))) {
            boolean sonido = Boolean.parseBoolean(in.readLine());
            int[] puntuaciones = new int[5];
            for (int i = 0; i < 5; i++)
                puntuaciones[i] = Integer.parseInt(in.readLine());
            soundEnabled = sonido;
            highscores = puntuaciones;
        } catch (IOException | NumberFormatException e) {
            // Se siguen usando los valores que habia
        }
    }

    public static void save(FileIO files) {
        try (Writer out = new OutputStreamWriter(files.escribirArchivo(ARCHIVO))) {
            out.write(soundEnabled + "\n");
            for (int i = 0; i < 5; i++)
                out.write(highscores[i] + "\n");
        } catch (IOException e) {
            // Si no se puede guardar, el juego sigue con los valores en memoria
        }
    }

    /**
     * La puntuacion entra en su puesto, la mejor primero, y la mas baja sale.
     */
    public static void addScore(int score) {
        for (int i = 0; i < 5; i++) {
            if (highscores[i] < score) {
                for (int j = 4; j > i; j--)
                    highscores[j] = highscores[j - 1];
                highscores[i] = score;
                break;
            }
        }
    }
}
