package tasks;

/**
 * 0. The first parameter is the ID_TASK.
 * 1. The second parameter is the name of the ID_TASK.
 * 2. The third parameter is the description fo the ID_TASK.
 * 3. The four parameter is the status of the ID_TASK.
 * 4. The five parameter is the result of the ID_TASK.  
 */
public interface ITaskListener
{
	/**
	 * Update tasks.
	 *
	 * @param idTask the id task
	 * @param name the name
	 * @param descripcion the descripcion
	 * @param status the status
	 * @param result the result
	 */
	public void updateTasks(int idTask, String name, String descripcion, String status, String result);
}
