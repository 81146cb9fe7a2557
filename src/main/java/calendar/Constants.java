package calendar;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import tasks.ITaskCenter;

/**
 * Aqui juntamos todas las constantes utilizadas durante la ejecución.
 *
 **/
public class Constants {

  public static final int IncrementScrollVertical = 10;
  public static ITaskCenter itaskCenter;
  /**
   * Must be set and showing before a FrameDateEvent opens, because the dialog centres itself on
   * it.
   */
  public static Component frame;
  private static Frame propietaria;
  

  	public static Window getCurrentWin(){
  		/*Crea una sola ventana oculta que sirve de propietaria a todos los diálogos*/
  		if(propietaria==null)
  			propietaria=new Frame();
  		return propietaria;
  	}

}
