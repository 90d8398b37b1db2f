/*
 * Runs one play session as a four-state machine held in estado. update hands the frame's touch and
 * key events to the handler for the current state, and present draws the background, the world,
 * that state's overlay and then the score. A touch starts play, the menu key or a framework pause
 * pauses it, and the world's end flag ends it. While playing, touches steer the character and
 * mundo advances by the frame time. Score changes are copied into a cached string for drawing.
 */
package com.alronia.pelotero;

import android.graphics.Color;
import android.os.Vibrator;

import com.framework.juego.interfaces.Graficos;
import com.framework.juego.interfaces.Input.KeyEvent;
import com.framework.juego.interfaces.Input.TouchEvent;
import com.framework.juego.interfaces.Juego;
import com.framework.juego.interfaces.Pantalla;
import com.framework.juego.interfaces.Pixmap;

import java.util.List;

public class PantallaJuego extends Pantalla {

	/**
	 * Only estado holds the current value, and the update and present methods branch on it.
	 */
	enum EstadoJuego{
		Preparado,
		Ejecutandose,
		Pausado,
		FinJuego}
	
	/**
	 * Cleared on the first waiting frame, so the advert is requested at most once per screen
	 * instance.
	 */
	boolean publicidad = true;
	/**
	 * Set once the final score is stored, so later pauses do not add it again.
	 */
	boolean puntuacionGuardada = false;
	EstadoJuego estado = EstadoJuego.Preparado;	
	/**
	 * Last score read from mundo; puntuacion is its text, rebuilt only when this value changes.
	 */
	int antiguaPuntuacion = 0;
	String puntuacion = "0";
	Mundo mundo = new Mundo();
	
	public PantallaJuego(Juego juego) {
		super(juego);		
	}
	
	
	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = juego.getInput().getTouchEvents();
		List<KeyEvent> keyEvents = juego.getInput().getKeyEvents();
		
		if(estado==EstadoJuego.Preparado)
			updatePreparado(touchEvents);
		else {
			// These checks are not exclusive, so a handler that changes estado lets a later
			// handler run in the same frame with the same events. The menu key runs updatePausado
			// at once, and game end runs updateFinJuego at once.
			if(estado==EstadoJuego.Ejecutandose)
				updateEjecutandose(touchEvents,keyEvents,deltaTime);
			if(estado==EstadoJuego.Pausado)
				updatePausado(touchEvents);
			if(estado==EstadoJuego.FinJuego)
				updateFinJuego(touchEvents);}		
	}
	private void updatePreparado(List<TouchEvent> touchEvents) {
		Graficos g= juego.getGraphics();
		int len = touchEvents.size();
		for(int i =0; i < len;i++) {
			TouchEvent event = touchEvents.get(i);
			// Only type 0 events strictly inside the screen start play, so a touch at x or y of 0
			// is ignored. Looping is set here, and updateEjecutandose starts playback.
			if(event.type==0)				
				if(event.x>0 && event.x<g.getWidth() && event.y >0 && event.y<g.getHeight()) {
					estado= EstadoJuego.Ejecutandose;
					if(Configuraciones.soundEnabled) Assets.ambiente.setLooping(true);}				
				
		}		
	}

	private void updateEjecutandose(List<TouchEvent> touchEvents,List<KeyEvent> keyEvents,float deltaTime) {
		Graficos g =juego.getGraphics();
		int len=touchEvents.size();
		int lenKeys=keyEvents.size();
		
		// Restarts the ambient loop whenever it is not playing, which also brings music back after
		// a resume.
		if(Configuraciones.soundEnabled) {
			Assets.ambiente.setLooping(true);
			if(!Assets.ambiente.isPlaying()) Assets.ambiente.play();}
		// The menu key returns before touches or the world are processed, so the game does not
		// move that frame.
		for(int i=0;i<lenKeys;i++) {
				KeyEvent kevent=keyEvents.get(i);
				// tecla menú
				if(kevent.keyCode==android.view.KeyEvent.KEYCODE_MENU) {
					if(Configuraciones.soundEnabled) Assets.ambiente.pause();
					estado=EstadoJuego.Pausado;
					return;}}
		
		// Each type 0 touch applies one turn, so two touches give two turns. The left half turns
		// left and the right half turns right, and a touch at exactly x equal to width/2 is
		// ignored.
		for(int i=0;i<len;i++) {
			TouchEvent event =touchEvents.get(i);
			if(event.type==0) {
				if(event.x > 0 && event.x < g.getWidth() / 2) {
					mundo.personaje.turnLeft();}
				if(event.x>g.getWidth()/2 && event.x<g.getWidth()) {
					mundo.personaje.turnRight();}}}
		
		mundo.update(deltaTime);
		
		// There is no return here, so the score check below still runs on the final frame.
		if(mundo.finalJuego) {
			if(Configuraciones.soundEnabled)
				{Assets.derrota.play(1,1,0);
				Assets.ambiente.stop();}
				Vibrator v =juego.getVibrator();   //vibración al terminar la partida
				// The pattern alternates off and on durations in milliseconds, and the repeat
				// index of -1 plays it once.
				long []patron = new long [5];
				patron[0] = 0;
				patron[1] = 250;
				patron[2] = 250;
				patron[3] = 250;
				patron[4] = 250;
				
				v.vibrate(patron, -1);
				estado= EstadoJuego.FinJuego;}
		
		// If the score goes from 2 to 3, the text becomes "3", the hit sound plays and the device
		// vibrates for 500 ms.
		if(antiguaPuntuacion != mundo.puntuacion) {
			antiguaPuntuacion=mundo.puntuacion;
			puntuacion=""+antiguaPuntuacion;
			if(Configuraciones.soundEnabled)
				Assets.golpeo.play(1,1,0);			
			juego.getVibrator().vibrate(500);}
		
	}
	
	private void updatePausado(List<TouchEvent> touchEvents) {
		Graficos g = juego.getGraphics();
		int len =touchEvents.size();
		for(int i=0; i<len;i++) {
			TouchEvent event=touchEvents.get(i);
			// On a 1280 by 720 screen, resume accepts x 441..840 and y 281..360, and quit accepts
			// x 491..790 and y 381..460.
			if(event.type==1) {
				if(event.x>g.getWidth()/2-200 &&
						event.x<=g.getWidth()/2+200 &&
						event.y>g.getHeight()/2-80 &&
						event.y<=g.getHeight()/2) {
					if(Configuraciones.soundEnabled)
						Assets.pulsar.play(1,1,0);
					estado=EstadoJuego.Ejecutandose;
					return;}
				// Quit stops the ambient loop, but resume leaves it paused for updateEjecutandose
				// to restart.
				if(event.x>g.getWidth()/2-150 &&
						event.x<=g.getWidth()/2+150 &&
						event.y>g.getHeight()/2+20 &&
						event.y<=g.getHeight()/2+100) {
					if(Configuraciones.soundEnabled) {
						Assets.pulsar.play(1,1,0);
						Assets.ambiente.stop();}
					juego.setScreen(new PantallaPrincipal(juego));
					return;}}}		
	}
	
	private void updateFinJuego(List<TouchEvent> touchEvents) {
		Graficos g= juego.getGraphics();
		int len =touchEvents.size();
		for(int i=0;i<len;i++) {
			TouchEvent event= touchEvents.get(i);
			// The hit box matches where drawFinJuegoUI centres the atras image, with inclusive
			// edges.
			if(event.type==1) 
				if(event.x>=g.getWidth()/2-Assets.atras.getWidth()/2 &&
						event.x<=g.getWidth()/2+Assets.atras.getWidth()/2 &&
						event.y>=g.getHeight()/2-Assets.atras.getHeight()/2 &&
						event.y<=g.getHeight()/2+Assets.atras.getHeight()/2) {
					if(Configuraciones.soundEnabled)
						Assets.pulsar.play(1,1,0);
					juego.setScreen(new PantallaPrincipal(juego));
					return;}
			
		}		
	}
	
	@Override
	public void present(float deltaTime) {
		Graficos g = juego.getGraphics();
		// The draw order sets the layering, and the score comes last so nothing covers it.
		g.drawPixmap(Assets.fondop, 0, 0);
		drawMundo(mundo);
		if(estado==EstadoJuego.Preparado)
			drawPreparadoUI();
		if(estado==EstadoJuego.Ejecutandose)
			drawEjecutandoseUI();
		if(estado==EstadoJuego.Pausado)
			drawPausadoUI();
		if(estado==EstadoJuego.FinJuego)
			drawFinJuegoUI();
		g.drawText(puntuacion, 100, Assets.fuente2, Color.YELLOW, 5, 65);
			
	}
	
	private void drawMundo(Mundo mundo) {
		Graficos g = juego.getGraphics();
		Personaje personaje = mundo.personaje;
		Chutador bota = personaje.partes.get(0);
		Balon balon = mundo.balon;
		
		// Grid cells are 40 pixels, so a ball at cell (3, 2) is drawn at (120, 80).
		int x= balon.x * 40;
		int y= balon.y * 40;
		g.drawPixmap(Assets.balon1, x,y);
		
		for(int i=0; i < mundo.num_conos; i++) {
			x=mundo.conos[i].x * 40;
			y=mundo.conos[i].y * 40;
			g.drawPixmap(Assets.cono, x,y);
		}
		
		int len = personaje.partes.size();
		// Starts at 1 because index 0 is the head, which is drawn last with a direction image.
		for(int i=1; i<len;i++) {
			Chutador parte =personaje.partes.get(i);
			x = parte.x *40;
			y = parte.y *40;
			g.drawPixmap(Assets.pelota, x, y);
		}
		
		// turnLeft and turnRight keep direccion in UP..RIGHT, so one of the four branches picks an
		// image.
		Pixmap botaPixmap=null;
		if(personaje.direccion==Personaje.UP)
			botaPixmap=Assets.botaArr;
		if(personaje.direccion==Personaje.LEFT)
			botaPixmap=Assets.botaIzq;
		if(personaje.direccion==Personaje.DOWN)
			botaPixmap=Assets.botaAba;
		if(personaje.direccion==Personaje.RIGHT)
			botaPixmap=Assets.botaDer;
		x = bota.x*40;
		y = bota.y*40;
		g.drawPixmap(botaPixmap, x, y);		
	}
	
	private void drawPreparadoUI() {
		if(publicidad)
		{juego.mostrarPublicidad();
		publicidad=false;}
		Graficos g =juego.getGraphics();
		if(juego.getIdioma().equals("es")){
			g.drawText("¿Preparado?", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-280, g.getHeight()/2);
			g.drawText("(Toca la pantalla)", 80, Assets.fuente2, Color.BLACK, g.getWidth()/2-280, g.getHeight()/2+80);}
		else{
			g.drawText("¿Ready?", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-180, g.getHeight()/2);
			g.drawText("(Touch Screen)", 80, Assets.fuente2, Color.BLACK, g.getWidth()/2-200, g.getHeight()/2+80);}
		
	}
	
	private void drawEjecutandoseUI() {
		
	}
	
	private void drawPausadoUI() {
		Graficos g=juego.getGraphics();
		if(juego.getIdioma().equals("es")){
			g.drawText("Reanudar", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-200, g.getHeight()/2);
			g.drawText("Quitar", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-150, g.getHeight()/2+100);}
		else{
			g.drawText("Restart", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-190, g.getHeight()/2);
			g.drawText("Quit", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-100, g.getHeight()/2+110);}		
	}
	
	private void drawFinJuegoUI() {		
		Graficos g=juego.getGraphics();
		if(juego.getIdioma().equals("es")){
			g.drawText("Fin juego", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-200, g.getHeight()/2-200);}
		else{
			g.drawText("Game Over", 120, Assets.fuente2, Color.BLACK, g.getWidth()/2-260, g.getHeight()/2-200);}
		
		g.drawPixmap(Assets.atras, g.getWidth()/2-Assets.atras.getWidth()/2, g.getHeight()/2-Assets.atras.getHeight()/2);
		
	}

	@Override
	public void pause() {
		// Only a running game is paused. The score is added and saved on the first pause after the
		// game has ended.
		if(estado==EstadoJuego.Ejecutandose) {
			estado=EstadoJuego.Pausado;
			if(Configuraciones.soundEnabled)
				Assets.ambiente.pause();}
		// Runs apart from the first block, so a pause after game over still stores the score.
		// addScore runs before save so the saved settings include it.
		if(mundo.finalJuego && !puntuacionGuardada) {
			puntuacionGuardada=true;
			Configuraciones.addScore(mundo.puntuacion);
			Configuraciones.save(juego.getFileIO());
			if(Configuraciones.soundEnabled)
				if(Assets.ambiente.isPlaying())
					Assets.ambiente.stop();}		
	}

	@Override
	public void resume() {		
	}

	@Override
	public void dispose() {		
	}

}
