/*
 * Holds the player's chain of grid segments and its heading, with the head at index 0 of partes.
 * avance moves the chain one cell, comer lengthens it, and comprobarChoque reports whether the
 * head shares a cell with another segment.
 */
package com.alronia.pelotero;

import java.util.ArrayList;
import java.util.List;

public class Personaje {
	
	/**
	 * turnLeft steps through UP, LEFT, DOWN, RIGHT in increasing order and wraps, and turnRight
	 * walks the same cycle backwards.
	 */
	public static final int LEFT=1;
	public static final int UP=0;
	public static final int RIGHT=3;
	public static final int DOWN=2;
			
	public List<Chutador> partes = new ArrayList<Chutador>();
	public int direccion;
	
	/**
	 * Starts three cells long, heading up, with the head at (10, 11) and the body below it.
	 */
	public Personaje() {
		direccion = UP;
		partes.add(new Chutador(10,11));
		partes.add(new Chutador(10,12));
		partes.add(new Chutador(10,13));				
	}
	
	public void turnLeft() {
		direccion++;
		if(direccion > RIGHT)
			direccion=UP;		
	}
	
	public void turnRight() {
		direccion--;
		if(direccion < UP)
			direccion=RIGHT;		
	}
	
	public void comer() {
		Chutador fin = partes.get(partes.size()-1);
		// The new segment shares the tail's cell until the next avance, when the old tail moves on
		// and leaves it behind.
		partes.add(new Chutador(fin.x,fin.y));		
	}
	
	public void avance() {
		Chutador bota = partes.get(0);
		int len = partes.size()-1;
		// Copying runs from tail to head, so each segment takes its predecessor's cell before that
		// one moves.
		for(int i = len; i > 0; i--) {
			Chutador anterior=partes.get(i-1);
			Chutador parte = partes.get(i);
			parte.x=anterior.x;
			parte.y=anterior.y;		
		}
		
		// The head then wraps at the edges, keeping x in 0..31 and y in 0..17, so moving left from
		// x 0 lands on 31.
		if(direccion == UP)
			bota.y--;
		if(direccion == LEFT)
			bota.x--;
		if(direccion == DOWN)
			bota.y++;
		if(direccion == RIGHT)
			bota.x++;
		
		//comprobaciones
		if(bota.x<0)
			bota.x=31;
		if(bota.x>31)
			bota.x=0;
		
		if(bota.y<0)
			bota.y=17;
		if(bota.y>17)
			bota.y=0;
	}
	
	public boolean comprobarChoque() {
		int len=partes.size();
		Chutador bota = partes.get(0);
		for(int i=1;i<len;i++) {
			Chutador parte=partes.get(i);
			if(parte.x==bota.x && parte.y==bota.y)
				return true;			
		}
		return false;		
	}	
}
