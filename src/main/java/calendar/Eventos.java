/*
 * Keeps the tasks in lists, one per day, so the views can look up a day's tasks by its key. A list
 * is created on the first add, and deleteEvento leaves an emptied list in place.
 */
package calendar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Esta clase contiene los eventos del calendario, las tareas de cada día.
 *
 */
public class Eventos {
	/**
	 * Las tareas de cada día, con el día "dd/MM/yyyy" como clave.
	 */
	private HashMap<String,ArrayList<Task>> eventos = new HashMap<String,ArrayList<Task>>();

	/**
	 * Getter del atributo eventos.
	 * 
	 * @return HashMap con las tareas de cada día.
	 */
	public HashMap<String,ArrayList<Task>> getEventos() {
		return eventos;
	}

	/**
	 * Añade una tarea al día de su fecha de ejecución.
	 * 
	 * @param t
	 */
	public void addEvento(Task t) {
		// The key is the first ten characters, so "05/03/2024 09:00" gives "05/03/2024". A shorter
		// string throws StringIndexOutOfBoundsException.
		String dia = t.getExecutionDate().substring(0,10);
		if(eventos.get(dia)==null){
			eventos.put(dia, new ArrayList<Task>());
		}
		eventos.get(dia).add(t);
	}

	/**
	 * Borra de un día la tarea con ese nombre.
	 * 
	 * @param dia con formato "dd/MM/yyyy"
	 * @param name
	 */
	public void deleteEvento(String dia, String name) {
		ArrayList<Task> tareas = eventos.get(dia);
		if(tareas==null){
			return;
		}
		// Only the first task with that name is removed; any later ones with the same name stay.
		for(int i = 0;i<tareas.size();i++){
			if(tareas.get(i).getName().equals(name)){
				tareas.remove(i);
				return;
			}
		}
	}
}
