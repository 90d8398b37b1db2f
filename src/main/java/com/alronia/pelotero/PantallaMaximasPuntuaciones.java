/*
 * Shows the five stored high scores as numbered lines, and returns to the main screen when the
 * back image in the bottom-left corner is touched.
 */
package com.alronia.pelotero;

import android.graphics.Color;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input.TouchEvent;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;

import java.util.List;

public class PantallaMaximasPuntuaciones extends Pantalla {

	/**
	 * Filled once in the constructor from entries 0 to 4 of Configuraciones.highscores, so later
	 * changes appear only in a new instance.
	 */
	String[] lines = new String[5];
	
	public PantallaMaximasPuntuaciones(Juego juego) {
		super(juego);	
		for(int i=0;i<5;i++)
			lines[i]= (i+1)+". " + Configuraciones.highscores[i];
	}

	@Override
	public void update(float deltaTime) {
		Graficos g= juego.getGraphics();
		List<TouchEvent> touchEvents =juego.getInput().getTouchEvents();
		// Key events are fetched and ignored.
		juego.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i=0;i<len;i++){
			TouchEvent event =touchEvents.get(i);
			// A type 1 event hits the back button when x is left of the atras width and y is below
			// the screen height minus its height, which is where present draws it.
			if(event.type==1)
				if(event.x<Assets.atras.getWidth()&&
						event.y>g.getHeight() - Assets.atras.getHeight()){
					if(Configuraciones.soundEnabled)
						Assets.pulsar.play(1,1,0);
					juego.setScreen(new PantallaPrincipal(juego));
					return;}}
		
	}

	@Override
	public void present(float deltaTime) {
		Graficos g = juego.getGraphics();
		g.drawPixmap(Assets.fondop2, 0, 0);
		if(juego.getIdioma().equals("es"))
			g.drawText("PUNTUACIONES", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-440, 100);
		 else 
			 g.drawText("SCORES", 150, Assets.fuente2, Color.WHITE, g.getWidth()/2-200, 100);
		
		// The lines start at y 200 and step 100, so the fifth is at 600.
		int y=200;
		for(int i=0;i<5;i++)
		{
			g.drawText(lines[i], 100, Assets.fuente2, Color.WHITE, g.getWidth()/2-160, y);
			y+=100;}
		g.drawPixmap(Assets.atras, 0, g.getHeight() - Assets.atras.getHeight());
		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
