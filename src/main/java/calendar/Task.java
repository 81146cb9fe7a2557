/*
 * Holds one task's id, name, two dates and status exactly as given. With no setters, a task never
 * changes after it is built.
 */
package calendar;

/**
 * Esta clase contiene una tarea del programa con sus datos.
 *
 */
public class Task {
	private int idoUserTask;
	private String name;
	/**
	 * Must start with the day as dd/MM/yyyy, because Eventos and JScrollPaneEditor cut off its
	 * first ten characters to find the day.
	 */
	private String executionDate;
	private String asignDate;
	private String status;

	/**
	 * Constructor de la clase.
	 * 
	 * @param idoUserTask el identificador que recibe el centro de tareas
	 * @param name
	 * @param executionDate con formato "dd/MM/yyyy HH:mm"
	 * @param asignDate
	 * @param status
	 */
	public Task(int idoUserTask, String name, String executionDate, String asignDate, String status) {
		this.idoUserTask = idoUserTask;
		this.name = name;
		this.executionDate = executionDate;
		this.asignDate = asignDate;
		this.status = status;
	}

	public int getIdoUserTask() {
		return idoUserTask;
	}

	public String getName() {
		return name;
	}

	public String getExecutionDate() {
		return executionDate;
	}

	public String getAsignDate() {
		return asignDate;
	}

	public String getStatus() {
		return status;
	}
}
