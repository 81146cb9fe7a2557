/*
 * Turns a cell holding a task list into a clickable list. While a cell is edited, it shows the
 * same list its renderer superclass fills, and picking a task opens that task's FrameDateEvent and
 * ends editing. It shares lista and tareas with the superclass, so the chosen task is found by its
 * index in the list filled last.
 */
package calendar;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * Esta clase muestra en la celda editada la misma lista de tareas que JScrollPaneRenderer;
 * al pulsar una tarea se abre su ventana FrameDateEvent y se termina la edición.
 *
 */
public class JScrollPaneEditor extends JScrollPaneRenderer implements TableCellEditor, ListSelectionListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor de la clase.
	 */
	public JScrollPaneEditor() {
		super();
		lista.addListSelectionListener(this);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Refills the list with this cell's tasks before the editor is shown, so tareas matches
		// the names the user clicks.
		return getTableCellRendererComponent(table, value, isSelected, true, row, column);
	}

	/**
	 * Abre la tarea pulsada cuando el usuario suelta el ratón.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		int i = lista.getSelectedIndex();
		// Ignores events while the mouse is still held down, and ignores a cleared selection,
		// which gives -1, as happens when the list's data is replaced.
		if(e.getValueIsAdjusting() || i<0){
			return;
		}
		Task t = tareas.get(i);
		new FrameDateEvent(t.getExecutionDate().substring(0,10), t);
		// Telling the listeners lets the table remove the editor. The value the table then hands
		// to setValueAt is dropped, because TableModel keeps AbstractTableModel's empty
		// setValueAt.
		stopCellEditing();
	}

	@Override
	public Object getCellEditorValue() {
		return tareas;
	}

	@Override
	public boolean isCellEditable(EventObject anEvent) {
		return true;
	}

	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	@Override
	public boolean stopCellEditing() {
		// listenerList is the EventListenerList that JComponent provides, so editor listeners live
		// beside the component's other listeners.
		for(CellEditorListener l : listenerList.getListeners(CellEditorListener.class)){
			l.editingStopped(new ChangeEvent(this));
		}
		return true;
	}

	@Override
	public void cancelCellEditing() {
		for(CellEditorListener l : listenerList.getListeners(CellEditorListener.class)){
			l.editingCanceled(new ChangeEvent(this));
		}
	}

	@Override
	public void addCellEditorListener(CellEditorListener l) {
		listenerList.add(CellEditorListener.class, l);
	}

	@Override
	public void removeCellEditorListener(CellEditorListener l) {
		listenerList.remove(CellEditorListener.class, l);
	}
}
