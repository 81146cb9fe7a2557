/*
 * Paints a cell as a scrollable list of task names. One instance serves every cell, so lista and
 * tareas always hold the cell drawn last. JScrollPaneEditor relies on tareas to map a clicked row
 * back to its Task.
 */
package calendar;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Esta clase muestra las tareas de una celda del día o de la semana
 * como una lista de sus nombres que se puede desplazar.
 *
 */
public class JScrollPaneRenderer extends JScrollPane implements TableCellRenderer {
	private static final long serialVersionUID = 1L;
	JList<String> lista = new JList<String>();
	/**
	 * Las tareas de la última celda mostrada.
	 */
	ArrayList<Task> tareas;

	/**
	 * Constructor de la clase.
	 */
	public JScrollPaneRenderer() {
		// Scrolling is vertical only, so names wider than the cell are cut off.
		super(VERTICAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_NEVER);
		setViewportView(lista);
		setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Llena la lista con los nombres de las tareas de la celda; una celda con tareas tiene fondo de color.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// value must be an ArrayList of Task. A String, like the ones month cells hold, throws
		// ClassCastException, and null fails in the loop below.
		tareas = (ArrayList<Task>) value;
		Vector<String> nombres = new Vector<String>();
		for(Task t : tareas){
			nombres.add(t.getName());
		}
		lista.setListData(nombres);
		lista.setFont(table.getFont());
		lista.setBackground(tareas.isEmpty() ? table.getBackground() : new Color(0.8F,0.9F,1.0F));
		return this;
	}
}
