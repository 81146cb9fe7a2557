package calendar;

import java.awt.Font;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;

/**
 * Esta clase hereda de JButton y esta modificada a nuestra conveniencia.
 */
public class Boton extends JButton {

	private static final long serialVersionUID = 1L;

/**
 * Este Constructor crea un boton con los ajustes que se han definido.
 * 
 * @param text
 */
	public Boton(String text) {
		super();
		setText(text);
		setFont(new Font("Verdana", Font.PLAIN, 12));
		setBorder(BorderFactory.createRaisedBevelBorder());
	}
/**
 * este Constructor crea un boton con una acción.
 * @param accion
 * @param text
 */
	public Boton(Action accion,String text){
		// The text constructor runs first so the font and border are set; setAction then replaces
		// the text with the action's NAME value.
		this(text);
		setAction(accion);
	}
}
