/*
 * Gives the cells of a day, week or month grid built from one start date. The constructor moves a
 * copy of the given date back to the table's first day, and each cell is that day plus an offset.
 * Day and week cells are lists of the tasks at the hour given by the row, while month cells are
 * HTML with the day number and the task names.
 */
package calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.table.AbstractTableModel;

/**
 * Esta clase contiene el modelo de las tablas del calendario: un día ("Day"),
 * una semana ("Week") o un mes ("Month"). Las tareas se leen de DatesBigCalendar
 * cada vez que se pide una celda.
 *
 */
public class TableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private static final String[] diasSemana = {"Lunes","Martes","Miércoles","Jueves","Viernes","Sábado","Domingo"};
	private int filas;
	private int columnas;
	private String tipo;
	/**
	 * El primer día de la tabla: el día, el lunes de la semana o el día 1 del mes.
	 */
	private Calendar inicio;

	/**
	 * Constructor de la clase.
	 * 
	 * @param filas
	 * @param columnas
	 * @param dates la fecha que se muestra
	 * @param tipo "Day", "Week" o "Month"
	 * @param ancho el ancho de la vista
	 * @param rowHeight el alto de las filas
	 */
	public TableModel(int filas, int columnas, Calendar dates, String tipo, int ancho, int rowHeight) {
		this.filas = filas;
		this.columnas = columnas;
		this.tipo = tipo;
		inicio = (Calendar) dates.clone();
		if(tipo.equals("Week")){
			// Steps back to Monday. For Friday 01/03/2024, diaSemana gives 4, so inicio becomes
			// 26/02/2024 and column 3 is 29/02.
			inicio.add(Calendar.DAY_OF_MONTH, -diaSemana(inicio));
		}
		else if(tipo.equals("Month")){
			inicio.set(Calendar.DAY_OF_MONTH, 1);
		}
	}

	/**
	 * @return la posición del día en la semana, 0 el lunes y 6 el domingo.
	 */
	private static int diaSemana(Calendar d) {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so adding 5 modulo 7 turns Monday
		// into 0 and Sunday into 6.
		return (d.get(Calendar.DAY_OF_WEEK)+5)%7;
	}

	/**
	 * @return el día que está n días después del primero de la tabla.
	 */
	private Calendar dia(int n) {
		Calendar d = (Calendar) inicio.clone();
		d.add(Calendar.DAY_OF_MONTH, n);
		return d;
	}

	@Override
	public int getRowCount() {
		return filas;
	}

	@Override
	public int getColumnCount() {
		return columnas;
	}

	@Override
	public String getColumnName(int column) {
		if(tipo.equals("Month")){
			return diasSemana[column];
		}
		Calendar d = dia(column);
		String formato = tipo.equals("Day") ? "dd/MM/yyyy" : "dd/MM";
		return diasSemana[diaSemana(d)] + " " + new SimpleDateFormat(formato).format(d.getTime());
	}

	/**
	 * En el día y la semana devuelve las tareas de esa hora, un ArrayList&lt;Task&gt;;
	 * en el mes, el número del día y los nombres de sus tareas.
	 */
	@Override
	public Object getValueAt(int row, int column) {
		if(!tipo.equals("Month")){
			Calendar d = dia(column);
			// The day is passed as an unpadded string and the month one-based, and the row becomes
			// a two-digit hour, so row 9 gives "09".
			return DatesBigCalendar.getEventsHour(String.valueOf(d.get(Calendar.DAY_OF_MONTH)),
					d.get(Calendar.MONTH)+1, d.get(Calendar.YEAR), String.format("%02d", row));
		}
		// Shifts by the weekday of the 1st. March 2024 starts on a Friday, offset 4, so row 1
		// column 1 gives n = 4, which is the 5th. The last day's index is at most 6+30 = 36, so
		// six rows always fit a month.
		int n = row*7 + column - diaSemana(inicio);
		if(n<0 || n>=inicio.getActualMaximum(Calendar.DAY_OF_MONTH)){
			return "";
		}
		Calendar d = dia(n);
		String texto = "<html>" + d.get(Calendar.DAY_OF_MONTH);
		for(Task t : DatesBigCalendar.getEventsDay(String.valueOf(d.get(Calendar.DAY_OF_MONTH)),
				d.get(Calendar.MONTH)+1, d.get(Calendar.YEAR))){
			texto += "<br>" + t.getName();
		}
		return texto + "</html>";
	}

	/**
	 * Las celdas del día y de la semana con tareas se pueden editar, para abrirlas.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		// Month cells never edit, and the short circuit keeps their String out of the cast. Empty
		// hours don't edit either, so clicking them opens nothing.
		return !tipo.equals("Month") && !((ArrayList<?>) getValueAt(row, column)).isEmpty();
	}
}
