package com.framework.juego.implementacion;

import android.content.Context;

import com.framework.juego.interfaces.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <h1>Clase AndroidFileIO</h1>
 * <p>
 * Esta Clase implementa FileIO: lee los assets, y lee y escribe archivos en la carpeta externa de
 * la App, que no pide permisos.
 */
public class AndroidFileIO implements FileIO {
    Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream leerAsset(String file) throws IOException {
        return context.getAssets().open(file);
    }

    @Override
    public InputStream leerArchivo(String file) throws IOException {
        return new FileInputStream(new File(context.getExternalFilesDir(null), file));
    }

    @Override
    public OutputStream escribirArchivo(String file) throws IOException {
        return new FileOutputStream(new File(context.getExternalFilesDir(null), file));
    }
}
