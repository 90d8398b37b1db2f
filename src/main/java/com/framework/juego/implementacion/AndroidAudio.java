/*
 * Loads sound effects and music from the app's assets. Every sound goes into one shared SoundPool
 * and is wrapped in an AndroidSonido, and each music track gets its own AndroidMusica. An
 * IOException becomes a RuntimeException that names the file.
 */
package com.framework.juego.implementacion;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import com.framework.juego.interfaces.Audio;
import com.framework.juego.interfaces.Musica;
import com.framework.juego.interfaces.Sonido;

import java.io.IOException;

/**
 * <h1>Clase AndroidAudio</h1>
 * <p>
 * Esta Clase implementa Audio: los sonidos van a un SoundPool y cada musica a su MediaPlayer.
 */
public class AndroidAudio implements Audio {
    AssetManager assets;
    /**
     * At most 20 sound streams play at once, counted across all sounds.
     */
    SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

    public AndroidAudio(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public Musica nuevaMusica(String file) {
        try {
            // The descriptor passes to AndroidMusica, which closes it once it is prepared.
            return new AndroidMusica(assets.openFd(file));
        } catch (IOException e) {
            throw new RuntimeException("No se pudo cargar la musica '" + file + "'", e);
        }
    }

    @Override
    public Sonido nuevoSonido(String file) {
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidSonido(soundPool, soundPool.load(descriptor, 1));
        } catch (IOException e) {
            throw new RuntimeException("No se pudo cargar el sonido '" + file + "'", e);
        }
    }
}
