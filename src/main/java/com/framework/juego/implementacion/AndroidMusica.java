/*
 * Plays one music track from an asset through its own MediaPlayer, which is prepared in the
 * constructor. isPrepared follows the MediaPlayer rule this class must keep: after stop, the
 * player has to be prepared again before start, and play does this when needed.
 */
package com.framework.juego.implementacion;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.framework.juego.interfaces.Musica;

import java.io.IOException;

/**
 * <h1>Clase AndroidMusica</h1>
 * <p>
 * Esta Clase implementa Musica sobre un MediaPlayer.
 */
public class AndroidMusica implements Musica {
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Falso despues de stop: el MediaPlayer se prepara de nuevo antes de volver a sonar.
     */
    boolean isPrepared;

    public AndroidMusica(AssetFileDescriptor descriptor) throws IOException {
        // The descriptor is closed once the data source is set and prepared, or as soon as either
        // step throws.
        try (descriptor) {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.prepare();
            isPrepared = true;
        }
    }

    @Override
    public void play() {
        // Calling play while the track is already playing does nothing.
        if (mediaPlayer.isPlaying())
            return;
        try {
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("No se pudo reproducir la musica", e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        isPrepared = false;
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void dispose() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        // After release the MediaPlayer can't be used again, so this object must not be played
        // afterwards.
        mediaPlayer.release();
    }

    @Override
    public boolean isStopped() {
        // True from stop until the next play, and false after pause.
        return !isPrepared;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
