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
  

  	public static Window getCurrentWin(){
  		/*Crea una ventana nueva que sirve de propietaria*/
  		return new Frame();
  	}

}
