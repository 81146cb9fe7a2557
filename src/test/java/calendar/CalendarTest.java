/*
 * Builds a PanelCalendar over fixed tasks and finds its month, week and day tables. It then checks
 * what their cells and headers show, and what clicking, cancelling and executing a task does. The
 * task centre is swapped for a lambda that records each executed id, so a test can see which task
 * ran or make running fail. Every window is disposed after each test.
 */
package calendar;

import static calendar.Componentes.busca;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tasks.ExecutionTaskException;

/**
 * The calendar joined as the host joins it, on Tuesday 05/03/2024.
 */
class CalendarTest {
	private JFrame frame;
	private Eventos eventos;
	private JTable mes, semana, dia;
	private List<Integer> ejecutadas = new ArrayList<Integer>();

	@BeforeEach
	void abre() throws Exception {
		eventos = new Eventos();
		// Two tasks fall in Tuesday's 9 h row, one falls on Thursday at 16 h, and one is in
		// October, which the March views must not show.
		eventos.addEvento(new Task(1, "Reunión", "05/03/2024 09:00", "06/03/2024 18:00", "Pendiente"));
		eventos.addEvento(new Task(2, "Llamada", "05/03/2024 09:30", "06/03/2024 18:00", "Pendiente"));
		eventos.addEvento(new Task(3, "Copia", "07/03/2024 16:00", "08/03/2024 18:00", "Pendiente"));
		eventos.addEvento(new Task(4, "Informe", "15/10/2024 08:00", "16/10/2024 18:00", "Pendiente"));
		Calendar fecha = Calendar.getInstance();
		fecha.set(2024, Calendar.MARCH, 5);
		// The frame is built on the event thread, and invokeAndWait returns only once it is
		// visible, so the tables can be searched straight away.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			Constants.frame = frame;
			frame.add(new PanelCalendar(800, 600, fecha, eventos));
			frame.pack();
			frame.setVisible(true);
		});
		List<JTable> tablas = new ArrayList<JTable>();
		// The tabs are added month, week, day, so busca returns the tables in that order, and the
		// TableModel check skips any other JTable inside the panels.
		for(JTable t : busca(frame.getContentPane(), JTable.class)){
			if(t.getModel() instanceof TableModel){
				tablas.add(t);
			}
		}
		mes = tablas.get(0);
		semana = tablas.get(1);
		dia = tablas.get(2);
		// Each test gets its own ejecutadas list, since JUnit by default makes a new instance per
		// test.
		Constants.itaskCenter = id -> ejecutadas.add(id);
	}

	@AfterEach
	void cierra() {
		// Disposing every window, dialogs included, stops a test's search for a showing
		// FrameDateEvent from finding one left over from an earlier test.
		for(Window w : Window.getWindows()){
			w.dispose();
		}
	}

	private static List<String> nombres(Object celda) {
		List<String> res = new ArrayList<String>();
		for(Object t : (List<?>) celda){
			res.add(((Task) t).getName());
		}
		return res;
	}

	/** Clicks the top of a cell, as a user would, and waits for the task's dialog. */
	private FrameDateEvent pulsaTarea(JTable tabla, int fila, int columna) throws Exception {
		Rectangle r = tabla.getCellRect(fila, columna, false);
		SwingUtilities.invokeLater(() -> {
			// The press and release land 5 px inside the cell's top left, on the first name in its
			// list, which for Tuesday's row 9 is Reunión. invokeLater returns at once, so the loop
			// below waits for the dialog.
			tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, r.x+5, r.y+5, 1, false, MouseEvent.BUTTON1));
			tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_RELEASED, 0, 0, r.x+5, r.y+5, 1, false, MouseEvent.BUTTON1));
		});
		// Polls up to 100 times, 50 ms apart, which is about five seconds in all.
		for(int i = 0; i < 100; i++){
			for(Window w : Window.getWindows()){
				if(w instanceof FrameDateEvent && w.isShowing()){
					return (FrameDateEvent) w;
				}
			}
			Thread.sleep(50);
		}
		// fail throws, but its generic return type lets it stand as this method's return value.
		return fail("the task's dialog did not open");
	}

	private void ejecutar(FrameDateEvent d) throws Exception {
		// In busca order, index 1 is the Ejecutar button and index 0 is Cancelar.
		SwingUtilities.invokeAndWait(busca(d.getContentPane(), JButton.class).get(1)::doClick);
	}

	@Test
	void monthShowsDayNumbersAndTaskNames() {
		assertEquals("Lunes", mes.getColumnName(0));
		// March 2024 starts on a Friday, weekday 4. So row 0 column 0 falls before the 1st, and
		// row 1 column 1 is n = 7+1-4 = 4, the 5th. Row 4 column 6 is n = 30, the 31st, and row 5
		// column 0 is past the month.
		assertEquals("", mes.getValueAt(0, 0));
		assertEquals("<html>5<br>Reunión<br>Llamada</html>", mes.getValueAt(1, 1));
		assertEquals("<html>31</html>", mes.getValueAt(4, 6));
		assertEquals("", mes.getValueAt(5, 0));
	}

	@Test
	void weekShowsEachTaskAtItsWeekdayAndHour() {
		assertEquals("Lunes 04/03", semana.getColumnName(0));
		// Both 09:00 and 09:30 fall in hour row 9. Tuesday is column 1 because the week starts on
		// Monday 04/03.
		assertEquals(List.of("Reunión", "Llamada"), nombres(semana.getValueAt(9, 1)));
		assertEquals(List.of("Copia"), nombres(semana.getValueAt(16, 3)));
		// Monday at 9 h has no tasks, so its cell can't be edited and clicking it opens nothing.
		assertFalse(semana.isCellEditable(9, 0));
		// Both names are in the cell's list, which scrolls.
		JScrollPane celda = (JScrollPane) semana.prepareRenderer(semana.getCellRenderer(9, 1), 9, 1);
		// The renderer has no size until it gets the cell's bounds, and validate then lays out the
		// scroll pane so the scroll bar's visibility is settled.
		celda.setBounds(semana.getCellRect(9, 1, false));
		celda.validate();
		assertEquals(2, busca(celda, JList.class).get(0).getModel().getSize());
		assertTrue(celda.getVerticalScrollBar().isVisible());
	}

	@Test
	void dayShowsTheDateTasksInTheirHours() {
		assertEquals("Martes 05/03/2024", dia.getColumnName(0));
		assertEquals(List.of("Reunión", "Llamada"), nombres(dia.getValueAt(9, 0)));
		assertEquals(List.of(), nombres(dia.getValueAt(16, 0)));
	}

	@Test
	void clickingATaskOpensItsDialogAndCancelarClosesIt() throws Exception {
		FrameDateEvent d = pulsaTarea(semana, 9, 1);
		assertEquals("Datos Tarea", d.getTitle());
		List<String> campos = new ArrayList<String>();
		for(JTextField t : busca(d.getContentPane(), JTextField.class)){
			campos.add(t.getText());
		}
		// In busca order, the fields come as assignment date, execution date, status and name.
		assertEquals(List.of("06/03/2024 18:00", "05/03/2024 09:00", "Pendiente", "Reunión"), campos);
		// The dialog is expected 200 px right of and 150 px below the frame stored in
		// Constants.frame.
		assertEquals(frame.getLocationOnScreen().x + 200, d.getLocationOnScreen().x);
		assertEquals(frame.getLocationOnScreen().y + 150, d.getLocationOnScreen().y);
		JButton cancelar = busca(d.getContentPane(), JButton.class).get(0);
		SwingUtilities.invokeAndWait(cancelar::doClick);
		assertFalse(d.isShowing());
		assertTrue(ejecutadas.isEmpty());
		assertEquals(2, eventos.getEventos().get("05/03/2024").size());
	}

	@Test
	void ejecutarRunsTheTaskAndRemovesItFromEveryView() throws Exception {
		int[] avisos = {0};
		for(JTable t : List.of(mes, semana, dia)){
			// Counts model events, since executing should notify each of the three views once.
			t.getModel().addTableModelListener(e -> avisos[0]++);
		}
		FrameDateEvent d = pulsaTarea(dia, 9, 0);
		ejecutar(d);
		// Task 1's id reaches the task centre, and the task then disappears from eventos and from
		// every view.
		assertEquals(List.of(1), ejecutadas);
		assertFalse(d.isShowing());
		assertEquals(3, avisos[0]);
		assertEquals("<html>5<br>Llamada</html>", mes.getValueAt(1, 1));
		assertEquals(List.of("Llamada"), nombres(semana.getValueAt(9, 1)));
		assertEquals(List.of("Llamada"), nombres(dia.getValueAt(9, 0)));
	}

	@Test
	void ejecutarThatFailsKeepsTheEventAndTheDialog() throws Exception {
		// A task centre that fails must leave the dialog open and the task still in eventos.
		Constants.itaskCenter = id -> {
			throw new ExecutionTaskException("fallo", new Exception());
		};
		FrameDateEvent d = pulsaTarea(semana, 9, 1);
		ejecutar(d);
		assertTrue(d.isShowing());
		assertEquals(2, eventos.getEventos().get("05/03/2024").size());
	}

	@Test
	void eventsOfADayAndOfAnHour() {
		// Days are passed as unpadded strings and months as one-based numbers. A day with no
		// tasks, such as the 6th, gives an empty result.
		assertEquals(List.of("Reunión", "Llamada"), nombres(DatesBigCalendar.getEventsDay("5", 3, 2024)));
		assertEquals(List.of("Informe"), nombres(DatesBigCalendar.getEventsDay("15", 10, 2024)));
		assertEquals(List.of(), nombres(DatesBigCalendar.getEventsDay("6", 3, 2024)));
		assertEquals(List.of("Copia"), nombres(DatesBigCalendar.getEventsHour("7", 3, 2024, "16")));
		assertEquals(List.of(), nombres(DatesBigCalendar.getEventsHour("7", 3, 2024, "09")));
		assertEquals(List.of(), nombres(DatesBigCalendar.getEventsHour("6", 3, 2024, "09")));
	}
}
