/*
 * Main menu: draws Play, Scores and Help labels in the device language, plus a sound icon. On type
 * 1 touches it flips the sound setting or replaces itself with the game, score or help screen.
 * Pausing saves the settings, which keeps a sound change.
 */
package com.alronia.pelotero;

import android.graphics.Color;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input.TouchEvent;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

import java.util.List;

public class PantallaPrincipal extends Pantalla {

	public PantallaPrincipal(Juego juego) {
		super(juego);		
	}

	@Override
	public void update(float deltaTime) {
		Graficos g=juego.getGraphics();
		List<TouchEvent> touchEvents=juego.getInput().getTouchEvents();
		juego.getInput().getKeyEvents();
		int len=touchEvents.size();
		for(int i=0;i<len;i++)
		{TouchEvent event=touchEvents.get(i);
		if(event.type==1){
			// The toggle does not return, so the same touch is still tested against the menu
			// boxes. Turning sound on plays a click, and turning it off vibrates for 500 ms.
			if(inBounds(event,0,g.getHeight() - Assets.audio.getHeight(),Assets.audio.getWidth(),Assets.audio.getHeight())){
				Configuraciones.soundEnabled=!Configuraciones.soundEnabled;
				if (Configuraciones.soundEnabled)
					Assets.pulsar.play(1,1,0);
				else juego.getVibrator().vibrate(500);}
			
			// The boxes take x, y, width and height. In y, Play spans 100..200, Scores 300..400
			// and Help 500..600. The return after each switch stops later events from reaching
			// this replaced screen.
			if(inBounds(event, g.getWidth()/2-200, 100, 500, 100)) {
				juego.setScreen(new PantallaJuego(juego));
				if (Configuraciones.soundEnabled)
					Assets.pulsar.play(1,1,0);
				return;}
			if(inBounds(event, g.getWidth()/2-440, 300, 850, 100)){
				juego.setScreen(new PantallaMaximasPuntuaciones(juego));
				if (Configuraciones.soundEnabled)
					Assets.pulsar.play(1,1,0);
				return;}
			if(inBounds(event, g.getWidth()/2-200, 500, 500, 100)) {
				juego.setScreen(new PantallaAyuda(juego));
				if (Configuraciones.soundEnabled)
					Assets.pulsar.play(1,1,0);
				return;}}}
		}

	/**
	 * Both edges are exclusive, and the far edge loses one extra pixel, so x 100 with width 500
	 * accepts 101 to 598.
	 */
	private boolean inBounds(TouchEvent event, int x , int y, int width, int height){
		if(event.x >x && event.x<x+width-1 && event.y>y && event.y<y+height-1)
			return true;
		 else return false;
	}
	
	@Override
	public void present(float deltaTime) {
		Graficos g=juego.getGraphics();
		g.drawPixmap(Assets.fondop2, 0, 0);
		
		if(juego.getIdioma().equals("es")){
			g.drawText("Jugar", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-200, 200);
			g.drawText("Puntuaciones", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-440, 400);
			g.drawText("Ayuda", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-200, 600);}
		else{
			g.drawText("Play", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-160, 200);
			g.drawText("Scores", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-230, 400);
			g.drawText("Help", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-160, 600);}
		
		// The silent icon uses the audio image's height, so it sits in the same spot.
		if(Configuraciones.soundEnabled)
			g.drawPixmap(Assets.audio, 0, g.getHeight() - Assets.audio.getHeight());		
		 else g.drawPixmap(Assets.silencio, 0, g.getHeight() - Assets.audio.getHeight());
		 }

	@Override
	public void pause() {
		Configuraciones.save(juego.getFileIO());

	}

	@Override
	public void resume() {	
	}

	@Override
	public void dispose() {
	}

}
