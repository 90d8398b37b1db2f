package com.framework.juego.implementacion;

import android.media.SoundPool;

import com.framework.juego.interfaces.Sonido;

/**
 * <h1>Clase AndroidSonido</h1>
 * <p>
 * Esta Clase implementa Sonido con un sonido cargado en el SoundPool.
 */
public class AndroidSonido implements Sonido {
    SoundPool soundPool;
    int soundId;
    /**
     * La ultima reproduccion, sobre la que actuan stop y pause.
     */
    int streamId;

    public AndroidSonido(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volumeLeft, float volumeRight, int priority) {
        streamId = soundPool.play(soundId, volumeLeft, volumeRight, priority, 0, 1);
    }

    @Override
    public void stop() {
        soundPool.stop(streamId);
    }

    @Override
    public void pause() {
        soundPool.pause(streamId);
    }

    @Override
    public void dispose() {
        soundPool.unload(soundId);
    }
}
