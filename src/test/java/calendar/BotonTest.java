/*
 * Checks that a Boton made from an action and a label runs that action exactly once when it is
 * clicked in code.
 */
package calendar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.junit.jupiter.api.Test;

class BotonTest {

	@Test
	void runsItsActionWhenClicked() {
		int[] veces = {0};
		Boton b = new Boton(new AbstractAction("Aceptar") {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				veces[0]++;
			}
		}, "Aceptar");
		b.doClick();
		assertEquals(1, veces[0]);
	}
}
