package tasks;

/**
 * Interface implemented by the Class that will execute the task
 *
 *0. The first parameter is the ID_TASK that must execute the implemented class of this inteface.
 */
public interface ITaskCenter 
{
	/**
	 * Executes the task.
	 *
	 * @param idTask the id task
	 * @throws ExecutionTaskException the execution task exception
	 */
	void exeTask(int idTask) throws ExecutionTaskException;
}
