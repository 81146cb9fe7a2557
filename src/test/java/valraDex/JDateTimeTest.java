/*
 * Drives a JDateTime through its hour, minute and second text fields and its up and down buttons.
 * Each test checks both the text shown and the Calendar the field holds. Fields and buttons are
 * found by position. Typing is imitated by setting text and calling focusLost directly, and clicks
 * by sending mouse press and release events.
 */
package valraDex;

import static calendar.Componentes.busca;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import dynagent.common.communication.docServer;

class JDateTimeTest {
	private JFrame frame = new JFrame();
	private JDateTime campo;
	private JTextField hour, minute, second;
	private JButton up, down;

	private void crea(Calendar c, docServer server) {
		// The third argument is the height, as eachInstanceKeepsItsOwnHeight shows; null gives the
		// default.
		campo = new JDateTime(c, null, null, server);
		// busca returns the fields as hour, minute, second and the buttons as up, then down.
		List<JTextField> f = busca(campo, JTextField.class);
		hour = f.get(0);
		minute = f.get(1);
		second = f.get(2);
		List<JButton> b = busca(campo, JButton.class);
		up = b.get(0);
		down = b.get(1);
		// The buttons need a size to take a mouse press.
		frame.add(campo);
		frame.pack();
	}

	private static Calendar hora(int h, int m, int s) {
		Calendar c = Calendar.getInstance();
		c.set(2024, Calendar.MARCH, 5, h, m, s);
		return c;
	}

	private String texto() {
		return hour.getText() + ":" + minute.getText() + ":" + second.getText();
	}

	/** Types the text into the field and leaves it. */
	private void escribe(JTextField f, String valor) {
		f.setText(valor);
		// Calling focusLost directly commits the text without needing real keyboard focus.
		campo.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
	}

	/** A left click of the mouse on the button. */
	private static void pulsa(JButton b) {
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1));
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
	}

	@AfterEach
	void cierra() {
		frame.dispose();
	}

	@Test
	void showsTheCalendarTime() {
		crea(hora(7, 5, 9), null);
		assertEquals("07:05:09", texto());
	}

	@Test
	void upAndDownStepTheLastFocusedFieldWithCarry() {
		crea(hora(23, 59, 30), null);
		pulsa(up);
		// No field has been focused yet, so the hour steps. Going from 23 to 00 carries into the
		// date, turning the 5th into the 6th.
		assertEquals("00:59:30", texto());
		assertEquals(6, campo.getCalendar().get(Calendar.DAY_OF_MONTH));
		campo.focusGained(new FocusEvent(minute, FocusEvent.FOCUS_GAINED));
		pulsa(up);
		// Once focus is on minute, going up from 59 carries into the hour, and down borrows it
		// back.
		assertEquals("01:00:30", texto());
		pulsa(down);
		assertEquals("00:59:30", texto());
	}

	@Test
	void typedValuesSetTheCalendarAndOutOfRangeOnesAreReplaced() {
		crea(hora(10, 20, 30), null);
		escribe(minute, "45");
		assertEquals(45, campo.getCalendar().get(Calendar.MINUTE));
		escribe(hour, "24");
		escribe(minute, "60");
		escribe(second, "-1");
		// The out-of-range values 24, 60 and -1 each bring back the previous text and leave the
		// calendar unchanged.
		assertEquals("10:45:30", texto());
		assertEquals(10, campo.getCalendar().get(Calendar.HOUR_OF_DAY));
		escribe(hour, "ab");
		pulsa(up);
		// Text that is not a number leaves the hour at 10, so up gives 11.
		assertEquals("11:45:30", texto());
	}

	@Test
	void clearAllThenTypingStartsFromZeroInAnyTimeZone() {
		TimeZone antes = TimeZone.getDefault();
		// The default time zone is shared by the whole JVM, so it is restored in finally. Using
		// UTC checks that starting from zero does not depend on the zone's offset.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			crea(hora(10, 20, 30), null);
			campo.clearAll();
			assertEquals("::", texto());
			assertNull(campo.getCalendar());
			escribe(minute, "5");
			// The typed minute keeps its text as entered, while the empty hour and second are
			// filled with 00.
			assertEquals("00:5:00", texto());
			Calendar c = campo.getCalendar();
			assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
			assertEquals(5, c.get(Calendar.MINUTE));
		} finally {
			TimeZone.setDefault(antes);
		}
	}

	@Test
	void setCalendarFiresHourOnlyWhenItChanges() {
		crea(hora(10, 0, 0), null);
		List<Object> cambios = new ArrayList<Object>();
		campo.addPropertyChangeListener("hour", e -> cambios.add(e.getOldValue() + ">" + e.getNewValue()));
		campo.setCalendar(hora(10, 30, 0));
		campo.setCalendar(hora(11, 30, 0));
		// Moving to 10:30 keeps the hour, so nothing fires. Moving to 11:30 fires once, with old
		// value 10 and new value 11.
		assertEquals(List.of("10>11"), cambios);
	}

	@Test
	void onlySetEditableFalseMakesItReadOnly() {
		crea(hora(10, 0, 0), null);
		campo.setEditable(true);
		pulsa(up);
		assertEquals("11:00:00", texto());
		campo.setEditable(false);
		// Read-only stops typing in all three fields and makes both buttons do nothing.
		assertFalse(hour.isEditable() || minute.isEditable() || second.isEditable());
		pulsa(up);
		pulsa(down);
		assertEquals("11:00:00", texto());
	}

	@Test
	void buttonsTakeTheServerIcons() {
		crea(hora(10, 0, 0), new docServer());
		assertNotNull(up.getIcon());
		// When given a docServer, the buttons take their icons from it.
		assertNotNull(down.getIcon());
	}

	@Test
	void eachInstanceKeepsItsOwnHeight() {
		int normal = new JDateTime(hora(10, 0, 0), null, null, null).getPreferredSize().height;
		assertEquals(40, new JDateTime(hora(10, 0, 0), null, 40, null).getPreferredSize().height);
		// A later instance built with a null height is back at the default, so the 40 was not kept
		// in shared state.
		assertEquals(normal, new JDateTime(hora(10, 0, 0), null, null, null).getPreferredSize().height);
	}
}
