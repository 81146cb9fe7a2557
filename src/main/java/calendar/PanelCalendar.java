/*
 * Builds the big calendar: three tabs with the month, week and day of one date, all reading the
 * same Eventos. The month tab is a JTable over a six-by-seven TableModel, while the week and day
 * tabs are PanelWeek and PanelDay. Nothing here watches eventos, so after changing it a caller
 * runs actualizaMP, actualizaWP and actualizaDP to notify each view.
 */
package calendar;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Calendar;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Esta clase contiene el calendario grande: las vistas del mes, de la semana
 * y del día de una fecha, cada una en su pestaña.
 *
 */
public class PanelCalendar extends JPanel {
	private static final long serialVersionUID = 1L;
	private Eventos eventos;
	private JTable MP;
	private PanelWeek WP;
	private PanelDay DP;

	/**
	 * Constructor de la clase.
	 * 
	 * @param ancho
	 * @param alto
	 * @param dates la fecha que se muestra
	 * @param eventos las tareas del calendario
	 */
	public PanelCalendar(int ancho, int alto, Calendar dates, Eventos eventos) {
		super(new BorderLayout());
		this.eventos = eventos;
		// Las vistas leen los eventos con los métodos estáticos de DatesBigCalendar,
		// así que el calendario se registra antes de crearlas.
		new DatesBigCalendar(this);
		// Las pestañas y sus bordes ocupan unos 35 px de alto y 10 px de ancho.
		int anchoVista = ancho-10, altoVista = alto-35;

		// TableModel's constructor stores neither ancho nor rowHeight, so the row height is set on
		// the table on the next line instead.
		MP = new JTable(new TableModel(6,7,dates,"Month",anchoVista,0));
		// The six rows share the height left below the header, less 5 px. With alto 600 and a 20
		// px header, that is (565-20-5)/6 = 90 px per row.
		MP.setRowHeight((altoVista-MP.getTableHeader().getPreferredSize().height-5)/6);
		// El número del día y las tareas empiezan arriba de la celda.
		((DefaultTableCellRenderer) MP.getDefaultRenderer(Object.class)).setVerticalAlignment(SwingConstants.TOP);
		WP = new PanelWeek(anchoVista, altoVista, dates);
		DP = new PanelDay(anchoVista, altoVista, dates);

		JTabbedPane pestanyas = new JTabbedPane();
		// The month table is wrapped in a JScrollPane so that its column header is shown.
		pestanyas.addTab("Mes", new JScrollPane(MP));
		pestanyas.addTab("Semana", WP);
		pestanyas.addTab("Día", DP);
		add(pestanyas);
		setPreferredSize(new Dimension(ancho, alto));
	}

	/**
	 * Getter del atributo eventos.
	 * 
	 * @return Eventos.
	 */
	public Eventos getEventos() {
		return eventos;
	}

	/**
	 * Actualiza la vista del mes.
	 */
	public void actualizaMP() {
		((TableModel) MP.getModel()).fireTableDataChanged();
	}

	/**
	 * Actualiza la vista de la semana.
	 */
	public void actualizaWP() {
		WP.m.fireTableDataChanged();
	}

	/**
	 * Actualiza la vista del día.
	 */
	public void actualizaDP() {
		DP.m.fireTableDataChanged();
	}
}
