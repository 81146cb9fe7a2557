/*
 * Opens a window showing the calendar for today with three sample tasks. It first sets the shared
 * frame and task centre in Constants, then fills an Eventos, and finally passes both the date and
 * the events to PanelCalendar before packing and showing the frame.
 */
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JFrame;

import calendar.Constants;
import calendar.Eventos;
import calendar.PanelCalendar;
import calendar.Task;

/**
 * Ejemplo del calendario: hace la parte del programa anfitrión.
 * Se arranca tras compilar con: java -cp target/classes examples/CalendarExample.java
 */
public class CalendarExample {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Calendario");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Dialogs opened from the calendar are placed relative to this frame, as CalendarTest
		// expects.
		Constants.frame = frame;
		// Stand-in of the host's task centre: it only prints the id of the task to execute.
		Constants.itaskCenter = idTask -> System.out.println("Ejecutar tarea " + idTask);

		SimpleDateFormat dia = new SimpleDateFormat("dd/MM/yyyy");
		Calendar hoy = Calendar.getInstance();
		Calendar otro = (Calendar) hoy.clone();
		// Otro día de la misma semana, que empieza el lunes.
		otro.add(Calendar.DAY_OF_MONTH, hoy.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -1 : 1);
		String fin = dia.format(otro.getTime()) + " 18:00";
		Eventos eventos = new Eventos();
		eventos.addEvento(new Task(1, "Reunión de equipo", dia.format(hoy.getTime()) + " 10:00", fin, "Pendiente"));
		eventos.addEvento(new Task(2, "Llamar al cliente", dia.format(hoy.getTime()) + " 10:30", fin, "Pendiente"));
		eventos.addEvento(new Task(3, "Copia de seguridad", dia.format(otro.getTime()) + " 16:00", fin, "Pendiente"));

		frame.getContentPane().add(new PanelCalendar(800, 600, hoy, eventos));
		frame.pack();
		frame.setVisible(true);
	}
}
