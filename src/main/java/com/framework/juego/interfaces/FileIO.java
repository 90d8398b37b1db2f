package com.framework.juego.interfaces;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <h1>Interfaz FileIO</h1>
 * <p>
 * Esta Interfaz pertene a la base del juego, se encarga de leer y escribir archivos.
 */
public interface FileIO {
    /**
     * Metodo que carga un archivo Assets desde la carpeta o asset.
     *
     * @param file el archivo a cargar.
     * @return retorna el archivo como un InputStream.
     * @throws IOException excepcion generada al no cargar el archivo dado.
     */
    public InputStream leerAsset(String file) throws IOException;

    /**
     * Metodo que carga un archivo desde el almacenamiento externo del movil.
     *
     * @param file el archivo a cargar.
     * @return retorna el archivo como un InputStream.
     * @throws IOException excepcion generada al no cargar el archivo dado.
     */
    public InputStream leerArchivo(String file) throws IOException;

    /**
     * Metodo que guarda un archivo en el almacenamiento externo del movil.
     *
     * @param file el archivo a guardar.
     * @return retorna el archivo como un OutputStream.
     * @throws IOException excepcion generada al no guardar el archivo dado.
     */
    public OutputStream escribirArchivo(String file) throws IOException;
}
